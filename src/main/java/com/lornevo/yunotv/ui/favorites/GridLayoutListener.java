/*
 * One-shot layout listener that sizes the favorites grid once the list has been measured. It asks
 * the activity for the item width and spacing of its media type and works out the column count
 * from the measured width. It then installs a GridLayoutManager with that many columns and adds a
 * spacing decoration.
 */
package com.lornevo.yunotv.ui.favorites;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.widget.GridSpacingDecoration;

import kotlin.Pair;

public final class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecyclerView recyclerView;
    final FavoritesActivity activity;

    GridLayoutListener(RecyclerView recyclerView, FavoritesActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes, including ones this method triggers, do not
        // add another layout manager and decoration.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FavoritesActivity activity = this.activity;
        Pair itemSize = FavoritesActivity.accessGetItemSize(activity, FavoritesActivity.accessGetType(activity));
        // For example, a measured width of 1000 px and an item width of 136 px give 1000 / 136 = 7
        // columns, and a width of 0 before measuring still gives 1.
        int itemWidth = ((Number) itemSize.component1()).intValue();
        int itemSpace = ((Number) itemSize.component2()).intValue();
        // As many columns as whole items fit into the measured width, and at least one
        int numberOfColumns = Math.max(1, recyclerView.getMeasuredWidth() / itemWidth);
        RecyclerView favoriteList = (RecyclerView) this.activity.findCachedViewById(ViewIds.favoriteList);
        favoriteList.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), numberOfColumns));
        RecyclerView list = (RecyclerView) this.activity.findCachedViewById(ViewIds.favoriteList);
        list.setAdapter(recyclerView.getAdapter());
        ((RecyclerView) this.activity.findCachedViewById(ViewIds.favoriteList))
                .addItemDecoration(new GridSpacingDecoration(itemSpace));
    }
}
