package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;

import java.util.Collection;

/**
 * Passes paged movie results to the movies adapter.
 */
final class MoviesListObserver<T> implements androidx.lifecycle.A<Resource<? extends b.o.r<Movie>>> {
    final MoviesActivity activity;

    MoviesListObserver(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public final void a(Resource<? extends b.o.r<Movie>> resource) {
        // Null or empty pages are skipped, so the previous results stay on screen.
        if (resource.getData() != null && !((Collection<Movie>) resource.getData()).isEmpty()) {
            MoviesActivity.moviesAdapterOf(activity).b(resource.getData());
        }
    }
}
