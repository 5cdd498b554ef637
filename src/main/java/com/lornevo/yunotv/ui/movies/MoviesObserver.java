/*
 * Receives each result of the category-driven movie query and republishes it into the view model's
 * movieResults mediator. The screen then reads one stream, whatever triggered the load.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

final class MoviesObserver implements Observer {
    final MoviesViewModel viewModel;

    MoviesObserver(MoviesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void publishResults(Resource<? extends PagedList<Movie>> results) {
        MoviesViewModel.getMovieResults(viewModel).setValue(results);
    }

    @Override
    public void onChanged(Object obj) {
        publishResults((Resource) obj);
    }
}
