/*
 * Submits the search when the keyboard's search action fires on the search field.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   final ChannelsActivity activity;

   SearchEditorActionListener(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled;
      // 3 is the search IME action
      if (actionId == 3) {
         ChannelsActivity activity = this.activity;
         Intrinsics.checkExpressionValueIsNotNull(v, "v");
         // The mask 2 with the trailing null leaves submitSearch's boolean argument at its
         // default. SearchTextWatcher, by contrast, passes false explicitly.
         ChannelsActivity.submitSearch$default(activity, v, false, 2, null);
         handled = true;
      } else {
         handled = false;
      }

      // Returns true only for the search action, which consumes it. Other actions return false and
      // get default handling.
      return handled;
   }
}
