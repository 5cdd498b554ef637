/*
 * Looks up a channel by id through the view model on whatever thread invokes this task. It then
 * posts the result, which may be null, to ChannelLoadedRunnable on the UI thread.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.vo.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChannelLoader extends Lambda implements Function0 {
   final ChannelsActivity activity;
   final String channelId;

   ChannelLoader(ChannelsActivity activity, String channelId) {
      super(0);
      this.activity = activity;
      this.channelId = channelId;
   }

   public final void loadChannel() {
      // A null result means the id was not found and is passed on as-is for the runnable to
      // report.
      Channel channel = this.activity.getViewModel().findChannel(this.channelId);
      this.activity.runOnUiThread(new ChannelLoadedRunnable(this, channel));
   }

   @Override
   public Object invoke() {
      this.loadChannel();
      return Unit.INSTANCE;
   }
}
