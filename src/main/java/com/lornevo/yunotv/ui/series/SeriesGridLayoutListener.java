/*
 * Lays out the series list as a grid once its width is known. On the first global layout it works
 * out how many image-wide columns fit, installs a GridLayoutManager with that count, reattaches
 * the activity's series adapter and adds top spacing between items.
 */
package com.lornevo.yunotv.ui.series;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.widget.GridSpacingDecoration;

public final class SeriesGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecyclerView recyclerView;
    final SeriesActivity activity;

    SeriesGridLayoutListener(RecyclerView recyclerView, SeriesActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs once; left in place, every later layout pass would add
        // another spacing decoration and replace the layout manager.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int imageWidth = recyclerView.getResources().getDimensionPixelSize(R.dimen.series_serie_portrait_image_width);
        int topSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.series_serie_portrait_top_spacing);
        // Example: a 1080 px wide list with 300 px images gives 3 columns, and the remainder is
        // unused. A width below one image still gives 1, since GridLayoutManager rejects 0.
        int spanCount = Math.max(1, recyclerView.getMeasuredWidth() / imageWidth);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setAdapter(SeriesActivity.access$getSeriesAdapter$p(activity));
        recyclerView.addItemDecoration(new GridSpacingDecoration(topSpacing));
    }
}
