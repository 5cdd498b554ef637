/*
 * Runs the search again on every text change in the search field and keeps the keyboard open, so
 * typing can continue.
 */
package com.lornevo.yunotv.ui.movies;

import android.widget.EditText;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.util.TextWatcherAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher extends TextWatcherAdapter {
    final MoviesActivity activity;

    SearchTextWatcher(MoviesActivity moviesActivity) {
        super();
        activity = moviesActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each change starts a new view model search with the whole current text, not just the
        // changed part; a null sequence is ignored.
        if (charSequence != null) {
            MoviesActivity moviesActivity = activity;
            EditText search = (EditText) moviesActivity.findCachedView(ViewIds.search);
            Intrinsics.checkExpressionValueIsNotNull(search, "search");
            MoviesActivity.performSearchFrom(moviesActivity, search, false);
        }
    }
}
