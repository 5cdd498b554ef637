/*
 * Adapts a one-argument Kotlin function that carries a selected channel id into the activity's
 * scroll-to-channel routine.
 */
package com.lornevo.yunotv.ui.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelSelectedHandler extends Lambda implements Function1 {
   final ChannelsActivity activity;

   ChannelSelectedHandler(ChannelsActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void onChannelSelected(String channelId) {
      // A null id throws here, so this path always passes a concrete id, unlike the data
      // observer's initial scroll.
      Intrinsics.checkParameterIsNotNull(channelId, "channelId");
      ChannelsActivity.scrollToChannel(this.activity, channelId);
   }

   @Override
   public Object invoke(Object channelId) {
      this.onChannelSelected((String)channelId);
      return Unit.INSTANCE;
   }
}
