/*
 * Plays the stored ScaleAnimation on a CompoundButton each time its checked state changes, in
 * either direction, reusing the one animation instance for every call.
 */
package com.lornevo.yunotv.util;

import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;

final class CheckAnimationListener implements CompoundButton.OnCheckedChangeListener {
   final ScaleAnimation animation;

   CheckAnimationListener(ScaleAnimation animation) {
      this.animation = animation;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      button.startAnimation(this.animation);
   }
}
