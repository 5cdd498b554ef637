package com.lornevo.yunotv.ui.movies;

import android.widget.ImageView;

import com.lornevo.yunotv.vo.Movie;

/**
 * Two-argument click callback from the movies adapter.
 */
final class MovieClickListener extends h.e.b.i_2 implements h.e.a.c_2 {
    final MoviesActivity activity;

    MovieClickListener(MoviesActivity moviesActivity) {
        super(2);
        activity = moviesActivity;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        onMovieClicked((Movie) obj, (ImageView) obj2);
        return h.n.a;
    }

    public final void onMovieClicked(Movie movie, ImageView image) {
        h.e.b.h_2.b(movie, "movie");
        // The image must be non-null here, though opening the movie does not use it.
        h.e.b.h_2.b(image, "image");
        MoviesActivity.openMovieFrom(activity, movie, image);
    }
}
