/*
 * Starts a search, hiding the soft keyboard, when the Enter key goes down in the search field; key
 * releases and other keys are left unhandled.
 */
package com.lornevo.yunotv.ui.series;

import android.view.KeyEvent;
import android.view.View;

final class SearchKeyListener implements View.OnKeyListener {
    final SeriesActivity activity;

    SearchKeyListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int action = event.getAction();
        boolean handled = false;
        // Checking ACTION_DOWN only keeps one Enter press from searching twice, once on the down
        // event and once on the up event.
        if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            SeriesActivity.searchFromView$default(activity, view, false, 2, null);
            handled = true;
        }
        return handled;
    }
}
