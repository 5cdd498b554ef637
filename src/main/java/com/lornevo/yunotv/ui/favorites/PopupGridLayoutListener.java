/*
 * Grid sizing for the popup: after the first layout pass it works out the column count from
 * recyclerView's measured width and the popup's item width for its media type. It then gives
 * favoriteList a GridLayoutManager, recyclerView's adapter and a spacing decoration. The list to
 * configure is passed in rather than looked up by id.
 */
package com.lornevo.yunotv.ui.favorites;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.widget.GridSpacingDecoration;

import kotlin.Pair;

public final class PopupGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final RecyclerView recyclerView;
  final FavoritesPopup popup;
  final RecyclerView favoriteList;

  PopupGridLayoutListener(RecyclerView recyclerView, FavoritesPopup popup, RecyclerView favoriteList) {
    this.recyclerView = recyclerView;
    this.popup = popup;
    this.favoriteList = favoriteList;
  }

  @Override
  public void onGlobalLayout() {
    // Removed before any work so this runs once; running on every layout pass would add another
    // decoration each time.
    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    FavoritesPopup popup = this.popup;
    Pair itemSize = FavoritesPopup.accessGetItemSize(popup, FavoritesPopup.accessGetMediaType(popup));
    // For example, a measured width of 1000 px and an item width of 136 px give 7 columns, and a
    // width of 0 still gives 1.
    int itemWidth = ((Number) itemSize.component1()).intValue();
    int itemSpace = ((Number) itemSize.component2()).intValue();
    // As many columns as whole items fit into the measured width, and at least one
    int numberOfColumns = Math.max(1, recyclerView.getMeasuredWidth() / itemWidth);
    RecyclerView favoriteList = this.favoriteList;
    favoriteList.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),
      numberOfColumns));
    RecyclerView list = this.favoriteList;
    list.setAdapter(recyclerView.getAdapter());
    this.favoriteList.addItemDecoration(new GridSpacingDecoration(itemSpace));
  }
}
