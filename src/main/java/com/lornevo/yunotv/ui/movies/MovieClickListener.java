/*
 * Forwards a click on a movie tile from the movie adapter to the activity, which opens that
 * movie's detail screen; the tapped image view is passed along with it.
 */
package com.lornevo.yunotv.ui.movies;

import android.widget.ImageView;

import com.lornevo.yunotv.vo.Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MovieClickListener extends Lambda implements Function2 {
    final MoviesActivity activity;

    MovieClickListener(MoviesActivity moviesActivity) {
        super(2);
        activity = moviesActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onMovieClicked((Movie) obj, (ImageView) obj2);
        return Unit.INSTANCE;
    }

    public final void onMovieClicked(Movie movie, ImageView image) {
        // Both arguments are checked for null, so the adapter must always supply the image view.
        Intrinsics.checkParameterIsNotNull(movie, "movie");
        Intrinsics.checkParameterIsNotNull(image, "image");
        MoviesActivity.openMovieFrom(activity, movie, image);
    }
}
