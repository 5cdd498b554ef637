/*
 * Tells DiffUtil how to compare series when the adapter receives a new list.
 */
package com.lornevo.yunotv.ui.series;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.vo.Series;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesDiffCallback extends DiffUtil.ItemCallback<Series> {
    SeriesDiffCallback() {}

    @Override
    public boolean areContentsTheSame(Series oldItem, Series newItem) {
        return Intrinsics.areEqual(oldItem.getRating(), newItem.getRating())
                && Intrinsics.areEqual(oldItem.getImageUrl(), newItem.getImageUrl());
    }

    @Override
    public boolean areItemsTheSame(Series oldItem, Series newItem) {
        // Same id and name mark the same row, and a changed rating or image URL then only rebinds
        // it; a changed name counts as a different item, which is removed and inserted.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}
