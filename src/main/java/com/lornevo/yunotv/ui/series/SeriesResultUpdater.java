/*
 * Observer for the search stream in SeriesListViewModel. It copies each resource into the view
 * model's seriesResults mediator, replacing whatever the category stream set before.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

final class SeriesResultUpdater implements Observer {
    final SeriesListViewModel viewModel;

    SeriesResultUpdater(SeriesListViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    public final void onResourceUpdated(Resource<? extends androidx.paging.PagedList<Series>> resource) {
        SeriesListViewModel.access$getResultsOf$p(this.viewModel).setValue(resource);
    }

    /**
     * The raw Observer hands over an Object; a value that is not a Resource throws
     * ClassCastException here.
     */
    @Override
    public void onChanged(Object o) {
        onResourceUpdated((Resource) o);
    }
}
