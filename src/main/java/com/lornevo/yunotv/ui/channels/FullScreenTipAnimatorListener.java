/*
 * Finishes a full-screen tip fade. It pins the tip's alpha to the end value and, after a fade-in,
 * starts the fade-out.
 */
package com.lornevo.yunotv.ui.channels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.lornevo.yunotv.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenTipAnimatorListener extends AnimatorListenerAdapter {
   final ChannelsActivity activity;
   final boolean visible;

   FullScreenTipAnimatorListener(ChannelsActivity activity, boolean visible) {
      this.activity = activity;
      this.visible = visible;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      ImageView tip = (ImageView)this.activity.findViewCached(ViewIds.fullScreenTip);
      Intrinsics.checkExpressionValueIsNotNull(tip, "fullScreenTip");
      // Setting alpha explicitly fixes the final state even when the animation was cut short: true
      // gives 1.0 and false gives 0.0.
      tip.setAlpha(this.visible ? 1.0F : 0.0F);
      // Only a fade-in chains into a fade-out, and a finished fade-out ends the cycle.
      if (this.visible) {
         ChannelsFullScreenKt.animateFullScreenTip(this.activity, false);
      }

   }
}
