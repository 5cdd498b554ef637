/*
 * Checkbox listener for one category row. When the box changes, it updates the adapter's selection
 * for the category bound to the row. It then passes the category and new state to the adapter's
 * selection listener, if one was given. A row with no category bound yet is ignored.
 */
package com.lornevo.yunotv.ui.actions;

import android.widget.CompoundButton;

import com.lornevo.yunotv.databinding.CheckableCategoryItemBinding;
import com.lornevo.yunotv.vo.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CheckableCategoryItemBinding binding;
    final CategoryAdapter adapter;

    CategoryCheckListener(CheckableCategoryItemBinding binding, CategoryAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Category category = this.binding.getCategory();
        if (category != null) {
            CategoryAdapter.rememberCheck(this.adapter, category, checked);
            Function2 listener = CategoryAdapter.getSelectionListener(this.adapter);
            if (listener != null) {
                Intrinsics.checkExpressionValueIsNotNull(category, "category");
                Unit unused = (Unit) listener.invoke(category, checked);
            }

        }
    }
}
