/*
 * Wraps the favorites screen's back navigation as a VoidAction, so the layout binding can use it
 * as a callback that calls the activity's onBackPressed.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class BackPressedAction implements VoidAction {
    final FavoritesActivity activity;

    BackPressedAction(FavoritesActivity activity) {
        this.activity = activity;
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
