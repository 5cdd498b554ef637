/*
 * Submits the search when Enter is pressed in the search field, using submitSearch's default for
 * its boolean argument.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SearchKeyListener implements View.OnKeyListener {
   final ChannelsActivity activity;

   SearchKeyListener(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onKey(View v, int keyCode, KeyEvent event) {
      // Starts true and is cleared for any other key or action, so only the Enter key-down is
      // consumed.
      boolean result = true;
      // Throws if the key event is null.
      Intrinsics.checkExpressionValueIsNotNull(event, "event");
      // Only a key-down of the Enter key submits the search
      if (event.getAction() != 0 || keyCode != 66) {
         result = false;
      }

      if (result) {
         ChannelsActivity activity = this.activity;
         Intrinsics.checkExpressionValueIsNotNull(v, "v");
         ChannelsActivity.submitSearch$default(activity, v, false, 2, null);
      }

      return result;
   }
}
