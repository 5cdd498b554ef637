/*
 * Runs a search on every text change in the search field, passing false explicitly as
 * submitSearch's boolean argument.
 */
package com.lornevo.yunotv.ui.channels;

import android.widget.EditText;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.util.TextWatcherAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher extends TextWatcherAdapter {
   final ChannelsActivity activity;

   SearchTextWatcher(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // A null text is ignored. Otherwise the search view itself is passed, not the changed text
      // s.
      if (s != null) {
         ChannelsActivity activity = this.activity;
         EditText searchView = (EditText)activity.findViewCached(ViewIds.search);
         Intrinsics.checkExpressionValueIsNotNull(searchView, "search");
         ChannelsActivity.submitSearch(activity, searchView, false);
      }

   }
}
