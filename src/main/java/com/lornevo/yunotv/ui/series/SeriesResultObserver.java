package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

/**
 * Forwards category-driven results into the shared mediator.
 */
final class SeriesResultObserver implements Observer {
    final SeriesViewModel2 viewModel;

    SeriesResultObserver(SeriesViewModel2 viewModel2) {
        this.viewModel = viewModel2;
    }

    public final void onResourceChanged(Resource<? extends androidx.paging.PagedList<Series>> resource) {
        SeriesViewModel2.access$getResultsOf$p(this.viewModel).setValue(resource);
    }

    @Override
    public void onChanged(Object o) {
        onResourceChanged((Resource) o);
    }
}
