/*
 * Handles a series selection on the detail screen by checking the favorite toggle in the binding.
 * When the toggle is checked the series goes to the view model's selectSeries; otherwise the view
 * model reloads the series by its id. The activity reference is kept only to reach its private
 * view model through the static accessor.
 */
package com.lornevo.yunotv.ui.series.detail;

import android.widget.ToggleButton;

import com.lornevo.yunotv.databinding.SeriesDetailBinding;
import com.lornevo.yunotv.ui.series.SeriesSelectionListener;
import com.lornevo.yunotv.vo.Series;

public final class LoveSeriesClickListener implements SeriesSelectionListener {
    final SeriesDetailBinding binding;
    final SeriesDetailActivity activity;

    LoveSeriesClickListener(SeriesDetailBinding binding, SeriesDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onSeriesSelected(Series series) {
        // The toggle state is read at call time, not captured when the listener is built.
        ToggleButton loveSeries = binding.favoriteToggle;
        if (loveSeries.isChecked()) {
            // The view model is fetched on each call, so a selection must not arrive before
            // setupViewModel has stored it.
            SeriesDetailActivity.access$getViewModel$p(activity).selectSeries(series);
        } else {
            SeriesDetailActivity.access$getViewModel$p(activity).loadSeries(series.getId());
        }
    }
}
