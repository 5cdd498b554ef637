/*
 * Rebuilds the season adapter's list on every change, putting a show-case entry made from the
 * series argument at index 0. The observed list is copied first, so the caller's list is left
 * unchanged.
 */
package com.lornevo.yunotv.ui.series.detail;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Season;
import com.lornevo.yunotv.vo.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the seasons after a show-case entry, whose button plays the series trailer.
 */
final class SeasonListObserver implements Observer<List<Season>> {
    final SeriesDetailActivity activity;

    SeasonListObserver(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<Season> seasons) {
        Series series = SeriesDetailActivity.access$getSeriesArg$p(activity);
        List<Season> list = new ArrayList<>(seasons);
        // Only the series id and name are filled in; the other two fields stay null.
        Season showCase = new Season(series.getId(), series.getName(), null, null);
        showCase.setShowCase(true);
        list.add(0, showCase);
        SeriesDetailActivity.access$getSeasonsAdapter$p(activity).submitList(list);
    }
}
