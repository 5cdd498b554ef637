/*
 * When the attached animation ends, starts the title overlay's hide animation through
 * animateShowTitle with false, so one animation chains into the next.
 */
package com.lornevo.yunotv.ui.channels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OverlayHideAnimatorListener extends AnimatorListenerAdapter {
   final ChannelsActivity activity;

   OverlayHideAnimatorListener(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      ChannelsFullScreenKt.animateShowTitle(this.activity, false);
   }
}
