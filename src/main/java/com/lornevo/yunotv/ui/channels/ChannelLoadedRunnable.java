/*
 * Applies a channel lookup result on the UI thread. A missing channel shows a long not-found
 * toast, and a found one becomes the current channel.
 */
package com.lornevo.yunotv.ui.channels;

import android.widget.Toast;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Channel;

final class ChannelLoadedRunnable implements Runnable {
   final ChannelLoader host;
   final Channel channel;

   ChannelLoadedRunnable(ChannelLoader host, Channel channel) {
      this.host = host;
      this.channel = channel;
   }

   @Override
   public final void run() {
      if (this.channel == null) {
         Toast.makeText(this.host.activity, R.string.not_found, Toast.LENGTH_LONG).show();
      } else {
         this.host.activity.getAppOrientation().setChannel(this.channel);
         // The view model is selected by the loader's original channelId, not by the found
         // channel's own id.
         this.host.activity.getViewModel().selectChannel(this.host.channelId);
         ChannelsActivity.resetSelectionOf(this.host.activity);
      }

   }
}
