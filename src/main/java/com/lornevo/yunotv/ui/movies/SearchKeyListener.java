/*
 * Runs a search and hides the keyboard when Enter is pressed on the search field; every other key
 * is passed on unhandled.
 */
package com.lornevo.yunotv.ui.movies;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SearchKeyListener implements View.OnKeyListener {
    final MoviesActivity activity;

    SearchKeyListener(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Intrinsics.checkExpressionValueIsNotNull(event, "event");
        // Only the key-down event starts the search, so one press searches once and not again on
        // key up; the up event returns false.
        if (!(event.getAction() == KeyEvent.ACTION_DOWN)) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            MoviesActivity moviesActivity = activity;
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            MoviesActivity.performSearchDefault(moviesActivity, v, false, 2, null);
            return true;
        }
        return false;
    }
}
