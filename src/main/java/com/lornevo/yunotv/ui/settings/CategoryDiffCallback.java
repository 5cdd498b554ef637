/*
 * Tells DiffUtil how to compare CheckableCategory rows: two rows are the same item when their
 * categories share an id, and their contents match when the category names are equal.
 */
package com.lornevo.yunotv.ui.settings;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.ui.actions.CheckableCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<CheckableCategory> {
    CategoryDiffCallback() {}

    @Override
    public boolean areItemsTheSame(CheckableCategory oldItem, CheckableCategory newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getCategory().getId(), newItem.getCategory().getId());
    }

    @Override
    public boolean areContentsTheSame(CheckableCategory oldItem, CheckableCategory newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // Only the name is compared, so a row whose checked state alone changed counts as
        // unchanged content; Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(oldItem.getCategory().getName(), newItem.getCategory().getName());
    }
}
