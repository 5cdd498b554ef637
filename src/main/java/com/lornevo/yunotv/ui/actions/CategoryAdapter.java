/*
 * List adapter that shows categories as checkable rows and keeps its own copy of the selected
 * categories. Each row's binding gets a click listener that flips its checkbox and a checkbox
 * listener that updates the selection through rememberCheck, then reports the change to the
 * selection listener if there is one. bind takes each item's checked flag from the selection
 * rather than from the item. This keeps checkboxes consistent when rows are recycled or the list
 * is replaced.
 */
package com.lornevo.yunotv.ui.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.CheckableCategoryItemBinding;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends BaseListAdapter<CheckableCategory, CheckableCategoryItemBinding> {

    private final MediaType categoryType;
    private final BindingComponent bindingComponent;
    /**
     * The adapter owns this copy of the initial selection, so checking boxes never changes the
     * caller's list.
     */
    private final List<Category> selection;
    /**
     * May be null; CategoryCheckListener checks for null before calling it.
     */
    private final Function2<Category, Boolean, Unit> selectionListener;

    @Override
    protected CheckableCategoryItemBinding createBinding(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        CheckableCategoryItemBinding binding = CheckableCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false, this.bindingComponent);
        // The media type is set once per binding because every row in this adapter shares it.
        binding.setType(this.categoryType);
        binding.getRoot().setOnClickListener(new CategoryClickListener(binding));
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "root");
        ((CheckBox)root.findViewById(ViewIds.categoryChecked)).setOnCheckedChangeListener(new CategoryCheckListener(binding, this));
        Intrinsics.checkExpressionValueIsNotNull(binding, "CheckableCategoryItemBin\u2026}\n            }\n        }");

        return binding;

    }

    @Override
    protected void bind(CheckableCategoryItemBinding binding, CheckableCategory item) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(item, "item");
        binding.setCategory(item.getCategory());
        // The selection starts as the initial one and follows the checkboxes, so a rebind or a new
        // list shows the user's last choice.
        item.setChecked(this.selection.contains(item.getCategory()));
        // The selection is set after the flag is updated so the view shows it.
        binding.setSelection(item);

    }

    /**
     * Keeps the adapter's selection in step with a checkbox.
     */
    static final void rememberCheck(CategoryAdapter adapter, Category category, boolean checked) {
        // Removing first and adding only when checked keeps a category in the list at most once.
        // For example, with selection [A], checking A gives remove then add, so still [A].
        // Unchecking A gives [].
        adapter.selection.remove(category);
        if (checked) {
            adapter.selection.add(category);
        }
    }

    public static final Function2 getSelectionListener(CategoryAdapter adapter) {
        return adapter.selectionListener;
    }

    public CategoryAdapter(MediaType categoryType, BindingComponent bindingComponent, List<Category> initialSelection, AppExecutors appExecutors, Function2<? super Category, ? super Boolean, Unit> selectionListener) {
        super(appExecutors, new CategoryDiffCallback());
        Intrinsics.checkParameterIsNotNull(categoryType, "categoryType");
        Intrinsics.checkParameterIsNotNull(bindingComponent, "bindingComponent");
        Intrinsics.checkParameterIsNotNull(initialSelection, "initialSelection");
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        this.categoryType = categoryType;
        this.bindingComponent = bindingComponent;
        this.selection = new ArrayList<>(initialSelection);
        this.selectionListener = (Function2<Category, Boolean, Unit>) selectionListener;
    }
}
