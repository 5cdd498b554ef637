/*
 * Adapts the activity's back navigation to the VoidAction interface, so the layout binding can run
 * it as the search presenter.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class BackPressedAction implements VoidAction {
    final MoviesActivity activity;

    BackPressedAction(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public void call() {
        activity.onBackPressed();
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
