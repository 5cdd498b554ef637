/*
 * Reports player buffering and error events to a boolean callback, and reports errors to the user.
 */
package com.lornevo.yunotv.ui.channels;

import android.widget.Toast;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.MediaListenerAdapter;

import kotlin.jvm.functions.Function1;

public final class PlayerEventListener extends MediaListenerAdapter {
   final ChannelsActivity activity;
   final Function1 callback;

   PlayerEventListener(ChannelsActivity activity, Function1 callback) {
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public void eventBuffing(int player, float percent) {
      // Passes true while buffering is below 100 percent and false at exactly 100. For example,
      // 42.5 gives true.
      this.callback.invoke(percent != 100.0F);
   }

   @Override
   public void eventError(int player, boolean retry) {
      // An error shows a long toast first, then passes false to the callback.
      Toast.makeText(this.activity, R.string.player_play_error, Toast.LENGTH_LONG).show();
      this.callback.invoke(false);
   }
}
