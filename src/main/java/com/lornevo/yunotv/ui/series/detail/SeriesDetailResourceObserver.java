/*
 * Listens to the series detail resource and runs the activity's season list setup on each success.
 * Loading and error states do nothing, and a repeated success runs the setup again.
 */
package com.lornevo.yunotv.ui.series.detail;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.SeriesDetail;
import com.lornevo.yunotv.vo.Status;

/**
 * Sets up the season grid once the series detail has loaded.
 */
final class SeriesDetailResourceObserver implements Observer<Resource<SeriesDetail>> {
    final SeriesDetailActivity activity;

    SeriesDetailResourceObserver(SeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<SeriesDetail> resource) {
        if (resource.getStatus() == Status.SUCCESS) {
            SeriesDetailActivity.access$setupSeasonList(activity);
        }
    }
}
