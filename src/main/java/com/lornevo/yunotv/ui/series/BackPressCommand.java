/*
 * Wraps the activity's back press as a VoidAction, so a bound click can leave the screen; invoke
 * goes through VoidAction's default implementation.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class BackPressCommand implements VoidAction {
    final SeriesActivity activity;

    BackPressCommand(SeriesActivity activity) {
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
