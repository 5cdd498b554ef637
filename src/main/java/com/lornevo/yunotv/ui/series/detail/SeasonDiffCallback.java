/*
 * Tells DiffUtil how to compare seasons: two items are the same entry when their season numbers
 * are equal, and their contents are unchanged when both id and name match.
 */
package com.lornevo.yunotv.ui.series.detail;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.vo.Season;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonDiffCallback extends DiffUtil.ItemCallback<Season> {
    SeasonDiffCallback() {}

    @Override
    public boolean areItemsTheSame(Season oldItem, Season newItem) {
        // Intrinsics.areEqual is null-safe, so two seasons whose numbers are both null count as
        // the same item.
        return Intrinsics.areEqual(oldItem.getSeasonNumber(), newItem.getSeasonNumber());
    }

    @Override
    public boolean areContentsTheSame(Season oldItem, Season newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}
