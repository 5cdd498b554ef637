/*
 * Runs a search and hides the keyboard when the keyboard's search action fires.
 */
package com.lornevo.yunotv.ui.movies;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final MoviesActivity activity;

    SearchEditorActionListener(MoviesActivity moviesActivity) {
        activity = moviesActivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Any action id other than 3 returns false, which leaves that action to the field's own
        // handling.
        if (actionId != 3) {
            return false;
        }
        MoviesActivity moviesActivity = activity;
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        // Mask 2 makes dismissKeyboard default to true, so the false passed here is ignored.
        MoviesActivity.performSearchDefault(moviesActivity, v, false, 2, null);
        return true;
    }
}
