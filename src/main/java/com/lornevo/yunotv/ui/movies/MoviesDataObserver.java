package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

/**
 * Observer that relays movie resources from one source into the view model.
 */
final class MoviesDataObserver implements androidx.lifecycle.A {
    final MoviesViewModel viewModel;

    MoviesDataObserver(MoviesViewModel moviesViewModel) {
        viewModel = moviesViewModel;
    }

    public final void onResourceChanged(Resource<? extends b.o.r<Movie>> resource) {
        // Forwards each new paged movie resource into the view model's movie results holder, so
        // observers of that holder see the same resource.
        MoviesViewModel.getMovieResults(viewModel).c(resource);
    }

    @Override
    public void a(Object o) {
        // The observer callback is untyped, so the value is cast to a Resource before forwarding.
        onResourceChanged((Resource) o);
    }
}
