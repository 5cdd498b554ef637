/*
 * Sets up the movie grid once the list has been measured. It derives the column count from the
 * list width, installs a GridLayoutManager, attaches the movie adapter and adds top spacing
 * between rows.
 */
package com.lornevo.yunotv.ui.movies;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.widget.GridSpacingDecoration;

public final class MovieListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MoviesActivity activity;
    final RecyclerView list;

    MovieListLayoutListener(RecyclerView recyclerView, MoviesActivity moviesActivity) {
        list = recyclerView;
        activity = moviesActivity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run only once; otherwise every later layout pass would
        // add another decoration and replace the layout manager.
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int itemWidth = list.getResources().getDimensionPixelSize(R.dimen.movies_movie_item_image_width);
        int topSpacing = list.getResources().getDimensionPixelSize(R.dimen.movies_movie_item_top_spacing);
        // Integer division: a 1000 px width with 300 px items gives 3 columns; a width smaller
        // than one item still gives 1, since GridLayoutManager rejects 0.
        int spanCount = Math.max(1, list.getMeasuredWidth() / itemWidth);
        RecyclerView recyclerView = list;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        // The adapter is set again after the new layout manager is in place.
        list.setAdapter(MoviesActivity.moviesAdapterOf(activity));
        list.addItemDecoration(new GridSpacingDecoration(topSpacing));
    }
}
