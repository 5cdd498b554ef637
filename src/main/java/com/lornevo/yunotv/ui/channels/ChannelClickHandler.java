/*
 * Adapts a two-argument Kotlin function, called with a clicked channel and its item view, into the
 * activity's channel-selection logic.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.View;

import com.lornevo.yunotv.vo.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelClickHandler extends Lambda implements Function2 {
   final ChannelsActivity activity;

   ChannelClickHandler(ChannelsActivity activity) {
      super(2);
      this.activity = activity;
   }

   public final void onChannelClicked(Channel channel, View itemView) {
      // Both arguments are null-checked, and a null throws before the activity is touched.
      Intrinsics.checkParameterIsNotNull(channel, "channel");
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      ChannelsActivity.onChannelSelected(this.activity, channel, itemView);
   }

   @Override
   public Object invoke(Object channel, Object itemView) {
      // Casts the untyped arguments and returns Unit, because the Function2 contract needs a
      // return value.
      this.onChannelClicked((Channel)channel, (View)itemView);
      return Unit.INSTANCE;
   }
}
