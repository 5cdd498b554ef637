/*
 * Shows a long not-found toast through the activity held by the favorite opener; the opener posts
 * it to the UI thread when the lookup finds no movie.
 */
package com.lornevo.yunotv.ui.movies;

import android.widget.Toast;

import com.lornevo.yunotv.trm.R;

final class NotFoundToastRunnable implements Runnable {
    final FavoriteMovieOpener favoriteOpener;

    NotFoundToastRunnable(FavoriteMovieOpener favoriteMovieOpener) {
        favoriteOpener = favoriteMovieOpener;
    }

    @Override
    public final void run() {
        Toast.makeText(favoriteOpener.activity, R.string.not_found, Toast.LENGTH_LONG).show();
    }
}
