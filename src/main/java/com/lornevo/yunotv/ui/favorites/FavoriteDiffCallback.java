/*
 * Tells the list adapter how to diff favorites: two entries are the same item when their image
 * URLs are equal, and that item is redrawn only if its id or name changed.
 */
package com.lornevo.yunotv.ui.favorites;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.vo.Favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDiffCallback extends DiffUtil.ItemCallback<Favorite> {
    FavoriteDiffCallback() {}

    @Override
    public boolean areItemsTheSame(Favorite oldItem, Favorite newItem) {
        // Intrinsics.areEqual is null-safe, so two favorites that both have a null image URL count
        // as the same item.
        return Intrinsics.areEqual(oldItem.getImageUrl(), newItem.getImageUrl());
    }

    @Override
    public boolean areContentsTheSame(Favorite oldItem, Favorite newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}
