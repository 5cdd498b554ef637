/*
 * VoidAction bound to the menu click that starts the favorites screen for series, whose chosen id
 * later returns through onActivityResult; invoke uses VoidAction's default implementation.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class FavoritesOpenCommand implements VoidAction {
    final SeriesActivity activity;

    FavoritesOpenCommand(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        SeriesActivity.access$openFavorites(activity);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
