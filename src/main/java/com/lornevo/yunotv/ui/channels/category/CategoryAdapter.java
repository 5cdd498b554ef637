/*
 * Binds each CheckableCategory to a toggle row and tracks the checked categories in its own copy
 * of the given list. bind marks an item checked when it already is or when its category is in that
 * list. In dismiss-on-select mode bind also records the item and its binding as the current
 * selection. The static helpers expose that private state and the selection handler, and check
 * updates an item and the list together.
 */
package com.lornevo.yunotv.ui.channels.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.ChannelsCategoryItemBinding;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.BaseListAdapter;
import com.lornevo.yunotv.ui.actions.CheckableCategory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Category;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of category toggles for the category popup; the given categories start checked. In
 * dismiss-on-select mode it remembers the one checked row, so checking another unchecks it.
 */
public final class CategoryAdapter extends BaseListAdapter<CheckableCategory, ChannelsCategoryItemBinding> {
    private final BindingComponent bindingComponent;
    private final List<Category> selected;
    private final boolean dismissOnSelect;
    /**
     * Three-argument callback from the owner; unlike the other references it is not checked for
     * null.
     */
    private final Function3 selectionHandler;
    /**
     * Written by bind only in dismiss-on-select mode, or by setSelectedCategory.
     */
    private CheckableCategory selectedCategory;
    private ChannelsCategoryItemBinding selectedBinding;

    public CategoryAdapter(BindingComponent bindingComponent, List<Category> selected, boolean dismissOnSelect, AppExecutors appExecutors, Function3 selectionHandler) {
        super(appExecutors, new CategoryDiffCallback());
        Intrinsics.checkParameterIsNotNull(bindingComponent, "bindingComponent");
        Intrinsics.checkParameterIsNotNull(selected, "selected");
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        this.bindingComponent = bindingComponent;
        // Copied so that check can add and remove entries without changing the caller's list.
        this.selected = new ArrayList<>(selected);
        this.dismissOnSelect = dismissOnSelect;
        this.selectionHandler = selectionHandler;
    }

    public static final boolean isDismissOnSelect(CategoryAdapter adapter) {
        return adapter.dismissOnSelect;
    }

    public static final CheckableCategory getSelectedCategory(CategoryAdapter adapter) {
        return adapter.selectedCategory;
    }

    public static final void setSelectedCategory(CategoryAdapter adapter, CheckableCategory category) {
        adapter.selectedCategory = category;
    }

    public static final ChannelsCategoryItemBinding getSelectedBinding(CategoryAdapter adapter) {
        return adapter.selectedBinding;
    }

    public static final void setSelectedBinding(CategoryAdapter adapter, ChannelsCategoryItemBinding binding) {
        adapter.selectedBinding = binding;
    }

    /**
     * Checks or unchecks a row and keeps the selection in step, so a rebind or a new list shows
     * the user's last choice.
     */
    public static final void check(CategoryAdapter adapter, CheckableCategory item, boolean checked) {
        item.setChecked(checked);
        // Removing first means repeated checks leave a single entry: checking A twice gives [A],
        // then unchecking A gives []. Matching relies on the category's equals.
        adapter.selected.remove(item.getCategory());
        if (checked) {
            adapter.selected.add(item.getCategory());
        }
    }

    public static final Function3 getSelectionHandler(CategoryAdapter adapter) {
        return adapter.selectionHandler;
    }

    @Override
    protected ChannelsCategoryItemBinding createBinding(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated through the binding component and not attached to the parent, since
        // RecyclerView attaches the row itself.
        ChannelsCategoryItemBinding binding = (ChannelsCategoryItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.channels_category_item, parent, false, this.bindingComponent);
        // The listener is set once per inflated row, not on each bind, so a recycled row keeps
        // this listener across items.
        binding.toggleButton.setOnCheckedChangeListener(new CategoryCheckedListener(binding, this, binding));
        return binding;
    }

    @Override
    protected void bind(ChannelsCategoryItemBinding binding, CheckableCategory item) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // An item already checked stays checked even when its category is not in the list; with
        // the list [A], unchecked items A and B bind as checked and unchecked.
        item.setChecked(item.isChecked() || this.selected.contains(item.getCategory()));
        // The checked row is remembered before the toggle is bound, so binding it counts as
        // re-selecting the same category.
        if (item.isChecked() && this.dismissOnSelect) {
            this.selectedCategory = item;
            this.selectedBinding = binding;
        }
        binding.setViewModel(item);
    }
}
