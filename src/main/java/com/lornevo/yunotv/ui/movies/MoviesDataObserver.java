/*
 * Copies each paged movie resource it observes into the view model's movie results through
 * setValue. Every resource is passed on unchanged, whatever its status.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

final class MoviesDataObserver implements Observer {
    final MoviesViewModel viewModel;

    MoviesDataObserver(MoviesViewModel moviesViewModel) {
        viewModel = moviesViewModel;
    }

    public final void onResourceChanged(Resource<? extends PagedList<Movie>> resource) {
        MoviesViewModel.getMovieResults(viewModel).setValue(resource);
    }

    @Override
    public void onChanged(Object o) {
        onResourceChanged((Resource) o);
    }
}
