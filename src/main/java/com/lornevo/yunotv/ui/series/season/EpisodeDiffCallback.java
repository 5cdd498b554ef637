package com.lornevo.yunotv.ui.series.season;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.vo.Episode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items match by id; contents count as unchanged when the episodes are equal.
 */
public final class EpisodeDiffCallback extends DiffUtil.ItemCallback<Episode> {
    EpisodeDiffCallback() {}

    @Override
    public boolean areItemsTheSame(Episode oldItem, Episode newItem) {
        // Two null ids count as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Episode oldItem, Episode newItem) {
        // Uses Episode's equals, so the fields it compares decide when a row is rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
