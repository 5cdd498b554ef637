/*
 * Diff rules for checkable category lists: two entries are the same item when their categories
 * share an id, and their contents match when the names are equal. The checked flag is not
 * compared, so a change in check state alone causes no rebind; the adapter derives that flag in
 * bind.
 */
package com.lornevo.yunotv.ui.actions;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<CheckableCategory> {

    CategoryDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(CheckableCategory oldItem, CheckableCategory newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem.getCategory().getId(), (Object) newItem.getCategory().getId());
    }

    @Override
    public boolean areContentsTheSame(CheckableCategory oldItem, CheckableCategory newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem.getCategory().getName(), (Object) newItem.getCategory().getName());
    }
}
