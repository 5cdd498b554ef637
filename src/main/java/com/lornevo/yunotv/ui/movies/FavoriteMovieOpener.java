/*
 * Runs on the background thread started by the activity's openFavorite and looks up a movie by id
 * in the view model. It then opens that movie, or shows a not-found toast.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.vo.Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavoriteMovieOpener extends Lambda implements Function0 {
    final MoviesActivity activity;
    final String movieId;

    FavoriteMovieOpener(MoviesActivity moviesActivity, String str) {
        super(0);
        activity = moviesActivity;
        movieId = str;
    }

    @Override
    public Object invoke() {
        openFavorite();
        return Unit.INSTANCE;
    }

    public final void openFavorite() {
        Movie movie = MoviesActivity.viewModelOf(activity).getMovie(movieId);
        if (movie == null) {
            // Toasts must be shown from the main thread, so the toast is posted with
            // runOnUiThread.
            activity.runOnUiThread(new NotFoundToastRunnable(this));
        } else {
            MoviesActivity.openMovieDefault(activity, movie, null, 2, null);
        }
    }
}
