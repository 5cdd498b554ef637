/*
 * Runs a search when the search field's keyboard reports editor action 3; other actions return
 * false and are left to the platform.
 */
package com.lornevo.yunotv.ui.series;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SeriesActivity activity;

    SearchEditorActionListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == 3) {
            // Mask 2 makes searchFromView$default ignore the false passed here and hide the
            // keyboard.
            SeriesActivity.searchFromView$default(activity, view, false, 2, null);
            handled = true;
        }
        return handled;
    }
}
