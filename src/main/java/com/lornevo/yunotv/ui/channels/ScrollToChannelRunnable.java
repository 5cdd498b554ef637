/*
 * Runs on the UI thread to move the channel list to an index found by ScrollToChannelTask, then
 * clicks and focuses that row.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class ScrollToChannelRunnable implements Runnable {
   final ScrollToChannelTask parent;
   /**
    * Shared with ScrollToChannelTask, which fills in the index before posting this runnable.
    */
   final Ref.IntRef indexRef;

   ScrollToChannelRunnable(ScrollToChannelTask parent, Ref.IntRef indexRef) {
      this.parent = parent;
      this.indexRef = indexRef;
   }

   @Override
   public final void run() {
      ((RecyclerView)parent.activity.findViewCached(ViewIds.channelsList)).scrollToPosition(indexRef.element);
      // The list is looked up again and null-checked before the click-and-focus step, after
      // scrolling has brought the position into view.
      RecyclerView channelsList = (RecyclerView)parent.activity.findViewCached(ViewIds.channelsList);
      Intrinsics.checkExpressionValueIsNotNull(channelsList, "channelsList");
      UtilsKt.clickAndFocusItem(channelsList, indexRef.element);
   }
}
