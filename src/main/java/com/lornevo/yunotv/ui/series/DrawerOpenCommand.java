/*
 * VoidAction that opens the activity's navigation drawer through its static opener when the bound
 * view is clicked; invoke goes through VoidAction's default implementation.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class DrawerOpenCommand implements VoidAction {
    final SeriesActivity activity;

    DrawerOpenCommand(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        SeriesActivity.access$openDrawer(activity);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
