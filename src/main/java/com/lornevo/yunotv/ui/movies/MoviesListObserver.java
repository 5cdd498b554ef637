/*
 * Passes the page list carried by each movies resource to the activity's movie adapter, whatever
 * the resource status.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;


final class MoviesListObserver<T> implements Observer<Resource<? extends PagedList<Movie>>> {
    final MoviesActivity activity;

    MoviesListObserver(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public final void onChanged(Resource<? extends PagedList<Movie>> resource) {
        // Null pages are skipped, so the previous results stay on screen.
        if (resource.getData() != null) {
            // The status is not checked, so loading or error resources that still carry data
            // update the grid as well.
            MoviesActivity.moviesAdapterOf(activity).submitList(resource.getData());
        }
    }
}
