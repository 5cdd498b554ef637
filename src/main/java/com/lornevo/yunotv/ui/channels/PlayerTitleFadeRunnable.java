/*
 * Sets the player title container to a fixed alpha captured at construction. It is a Runnable so
 * the change can be posted to the UI thread.
 */
package com.lornevo.yunotv.ui.channels;

import android.widget.FrameLayout;

import com.lornevo.yunotv.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class PlayerTitleFadeRunnable implements Runnable {
   final ChannelsActivity activity;
   final float alpha;

   PlayerTitleFadeRunnable(ChannelsActivity activity, float alpha) {
      this.activity = activity;
      this.alpha = alpha;
   }

   @Override
   public final void run() {
      FrameLayout playerTitle = (FrameLayout)this.activity.findViewCached(ViewIds.playerTitleContainer);
      // Throws if the title container view lookup returns null.
      Intrinsics.checkExpressionValueIsNotNull(playerTitle, "playerTitleContainer");
      playerTitle.setAlpha(this.alpha);
   }
}
