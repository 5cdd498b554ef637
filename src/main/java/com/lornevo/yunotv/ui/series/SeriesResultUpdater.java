package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

/**
 * Forwards search-driven results into the shared mediator.
 */
final class SeriesResultUpdater implements Observer {
    final SeriesViewModel2 viewModel;

    SeriesResultUpdater(SeriesViewModel2 viewModel2) {
        this.viewModel = viewModel2;
    }

    public final void onResourceUpdated(Resource<? extends androidx.paging.PagedList<Series>> resource) {
        SeriesViewModel2.access$getResultsOf$p(this.viewModel).setValue(resource);
    }

    @Override
    public void onChanged(Object o) {
        onResourceUpdated((Resource) o);
    }
}
