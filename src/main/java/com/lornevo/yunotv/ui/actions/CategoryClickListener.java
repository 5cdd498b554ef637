/*
 * Row click handler that toggles the row's category checkbox, so tapping anywhere on the row acts
 * like tapping the box. setChecked fires the checkbox's change listener when the state changes,
 * and that listener carries the click through to the adapter's selection.
 */
package com.lornevo.yunotv.ui.actions;

import android.view.View;
import android.widget.CheckBox;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.databinding.CheckableCategoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

final class CategoryClickListener implements View.OnClickListener {

    final CheckableCategoryItemBinding binding;

    CategoryClickListener(CheckableCategoryItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        View root = this.binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "root");
        CheckBox checked = (CheckBox)root.findViewById(ViewIds.categoryChecked);
        Intrinsics.checkExpressionValueIsNotNull(checked, "root.categoryChecked");
        View currentRoot = this.binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(currentRoot, "root");
        CheckBox current = (CheckBox)currentRoot.findViewById(ViewIds.categoryChecked);
        Intrinsics.checkExpressionValueIsNotNull(current, "root.categoryChecked");
        // Both lookups find the same checkbox. The new state is the inverse of its current one, so
        // unchecked becomes checked and checked becomes unchecked.
        checked.setChecked(!current.isChecked());
    }
}
