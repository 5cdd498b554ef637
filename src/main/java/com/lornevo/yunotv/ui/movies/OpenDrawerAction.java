/*
 * Adapts opening the navigation drawer to the VoidAction interface; the layout binding receives it
 * as the settings presenter.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class OpenDrawerAction implements VoidAction {
    final MoviesActivity activity;

    OpenDrawerAction(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public void call() {
        MoviesActivity.openDrawerFrom(activity);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
