/*
 * Submits each paged series result from the view model to the activity's series adapter. The
 * status is not checked, so data that arrives with any status is shown.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

final class SeriesListObserver<T> implements Observer<Resource<? extends PagedList<Series>>> {
    final SeriesActivity activity;

    SeriesListObserver(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<? extends PagedList<Series>> resource) {
        // Null data leaves the list already shown in place rather than clearing it.
        if (resource.getData() != null) {
            SeriesActivity.access$getSeriesAdapter$p(activity).submitList(resource.getData());
        }
    }
}
