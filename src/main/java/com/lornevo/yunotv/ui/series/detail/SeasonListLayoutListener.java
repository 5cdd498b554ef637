/*
 * Runs once, on the season list's first global layout, to build its grid from the measured width.
 * It unregisters itself, marks the activity's season list as laid out, and derives a span count
 * from the button width and spacing resources. It then installs a GridLayoutManager, the
 * activity's seasons adapter, fixed size and a vertical spacing decoration.
 */
package com.lornevo.yunotv.ui.series.detail;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.widget.GridSpacingDecoration;

public final class SeasonListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecyclerView view;
    final SeriesDetailActivity activity;

    SeasonListLayoutListener(RecyclerView view, SeriesDetailActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not rebuild the grid or stack another
        // decoration.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Once this flag is true, setupSeasonList returns without registering another listener.
        SeriesDetailActivity.access$setSeasonListLaidOut$p(activity, true);
        int buttonWidth = view.getResources()
                .getDimensionPixelSize(R.dimen.serie_detail_season_button_width);
        int buttonVerticalSpacing = view.getResources()
                .getDimensionPixelSize(R.dimen.serie_detail_season_button_vertical_spacing);
        int buttonHorizontalSpacing = view.getResources()
                .getDimensionPixelSize(R.dimen.serie_detail_season_button_horizontal_spacing);
        // Worked example: width 1000 px, button 200 px and horizontal spacing 20 px give (5 - 1) *
        // 20 = 80, so the span count is (1000 - 80) / 200 = 4.
        int horizontalSpacing = (view.getMeasuredWidth() / buttonWidth - 1) * buttonHorizontalSpacing;
        // A width below one button still gives 1 span, since GridLayoutManager rejects 0.
        int spanCount = Math.max(1, (view.getMeasuredWidth() - horizontalSpacing) / buttonWidth);
        view.setLayoutManager(new GridLayoutManager(activity, spanCount));
        view.setAdapter(SeriesDetailActivity.access$getSeasonsAdapter$p(activity));
        // Tells RecyclerView that adapter content changes do not change the list's own size.
        view.setHasFixedSize(true);
        // Only the vertical spacing goes to the decoration; the horizontal spacing is taken into
        // account in the span count above.
        view.addItemDecoration(new GridSpacingDecoration(buttonVerticalSpacing));
    }
}
