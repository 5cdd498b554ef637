/*
 * Re-runs the search on every text change, reading the query from the cached search field rather
 * than from the changed text.
 */
package com.lornevo.yunotv.ui.series;

import android.widget.EditText;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.util.TextWatcherAdapter;

public final class SearchTextWatcher extends TextWatcherAdapter {
    final SeriesActivity activity;

    SearchTextWatcher(SeriesActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            SeriesActivity activity = this.activity;
            EditText search = (EditText) activity.findCachedViewById(ViewIds.search);
            // Passes false so the keyboard stays open while the user keeps typing, unlike the
            // Enter and editor-action paths.
            SeriesActivity.access$searchFromView(activity, search, false);
        }
    }
}
