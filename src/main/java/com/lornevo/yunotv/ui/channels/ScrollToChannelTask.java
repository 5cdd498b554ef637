/*
 * Finds a channel by id in the activity adapter's current list. It then posts a scroll to that
 * position on the UI thread or, when the channel is absent, asks the activity to filter for the
 * id.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.vo.Channel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ScrollToChannelTask extends Lambda implements Function0 {
   final ChannelsActivity activity;
   final String channelId;

   ScrollToChannelTask(ChannelsActivity activity, String channelId) {
      super(0);
      this.activity = activity;
      this.channelId = channelId;
   }

   public final void scrollToChannel() {
      // A null current list makes the task do nothing.
      List channels = ChannelsActivity.adapterOf(activity).getCurrentList();
      if (channels != null) {
         Ref.IntRef indexRef = new Ref.IntRef();
         Iterator iterator = channels.iterator();
         int position = 0;

         int found;
         // A linear scan for the first entry whose id equals channelId, where a null entry counts
         // as having a null id and nulls compare equal. For a list A, B, C and id B, the loop
         // skips A, stops at B and gives 1. For id D it ends with -1.
         while(true) {
            if (iterator.hasNext()) {
               Channel channel = (Channel)iterator.next();
               if (!Intrinsics.areEqual(channel != null ? (Object)channel.getId() : null, (Object)channelId)) {
                  ++position;
                  continue;
               }

               found = position;
               break;
            }

            found = -1;
            break;
         }

         indexRef.element = found;
         position = indexRef.element;
         // Not in the current list: filter for it instead of scrolling
         if (found < 0) {
            ChannelsActivity.filterChannels(activity, channelId);
         } else {
            // found is at least 0 on this branch, so the posted index equals found.
            indexRef.element = position < 0 ? 0 : position;
            // The scroll is posted via runOnUiThread, so this task itself may run off the UI
            // thread.
            activity.runOnUiThread(new ScrollToChannelRunnable(this, indexRef));
         }
      }
   }

   @Override
   public Object invoke() {
      this.scrollToChannel();
      return Unit.INSTANCE;
   }
}
