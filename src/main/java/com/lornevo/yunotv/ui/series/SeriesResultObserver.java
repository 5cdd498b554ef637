/*
 * Observer for the category stream in SeriesListViewModel. It copies each resource into the view
 * model's seriesResults mediator, replacing whatever the search stream set before.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

final class SeriesResultObserver implements Observer {
    final SeriesListViewModel viewModel;

    SeriesResultObserver(SeriesListViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    public final void onResourceChanged(Resource<? extends androidx.paging.PagedList<Series>> resource) {
        SeriesListViewModel.access$getResultsOf$p(this.viewModel).setValue(resource);
    }

    /**
     * The raw Observer hands over an Object; a value that is not a Resource throws
     * ClassCastException here.
     */
    @Override
    public void onChanged(Object o) {
        onResourceChanged((Resource) o);
    }
}
