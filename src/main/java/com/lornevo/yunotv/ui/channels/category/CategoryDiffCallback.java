/*
 * Tells DiffUtil how to match category rows: identity is the category id, and displayed content is
 * the category name.
 */
package com.lornevo.yunotv.ui.channels.category;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import com.lornevo.yunotv.ui.actions.CheckableCategory;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<CheckableCategory> {
    CategoryDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(CheckableCategory oldItem, CheckableCategory newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        // The checked flag is not compared, so two rows with the same name count as unchanged
        // whatever their checked state.
        return Intrinsics.areEqual((Object) oldItem.getCategory().getName(), (Object) newItem.getCategory().getName());
    }

    @Override
    public boolean areItemsTheSame(CheckableCategory oldItem, CheckableCategory newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem.getCategory().getId(), (Object) newItem.getCategory().getId());
    }
}
