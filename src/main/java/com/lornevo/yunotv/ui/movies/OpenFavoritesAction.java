/*
 * Adapts opening the favorites screen to the VoidAction interface; the layout binding receives it
 * as the main presenter, and the chosen favorite comes back through onActivityResult.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class OpenFavoritesAction implements VoidAction {
    final MoviesActivity activity;

    OpenFavoritesAction(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public void call() {
        MoviesActivity.openFavoritesFrom(activity);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
