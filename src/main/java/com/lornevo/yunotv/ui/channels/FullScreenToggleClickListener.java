/*
 * Non-TV click handler for the player container. It toggles full screen by posting two delayed
 * tasks to the main thread instead of acting at once. DrawerStateRunnable receives the target
 * state, and ChannelsTransitionRunnable receives this listener and, through it, the four stored
 * constraint sets.
 */
package com.lornevo.yunotv.ui.channels;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

final class FullScreenToggleClickListener implements View.OnClickListener
{
   final ChannelsActivity activity;
   final ConstraintSet containerDefaults;
   final ConstraintSet infoDefaults;
   final ConstraintSet containerFullScreen;
   final ConstraintSet infoFullScreen;

   FullScreenToggleClickListener(ChannelsActivity activity, ConstraintSet containerDefaults, ConstraintSet infoDefaults, ConstraintSet containerFullScreen, ConstraintSet infoFullScreen) {
      this.activity = activity;
      this.containerDefaults = containerDefaults;
      this.infoDefaults = infoDefaults;
      this.containerFullScreen = containerFullScreen;
      this.infoFullScreen = infoFullScreen;
   }

   @Override
   public final void onClick(View view) {
      // fullscreen is the target state, the negation of the current flag. This method itself never
      // writes the flag.
      final boolean fullscreen = this.activity.isFullscreen() ^ true;
      Handler tipHandler = new Handler(Looper.getMainLooper());
      // Entering full screen, the drawer task runs at once and the layout task after 500 ms.
      // Leaving it, the drawer task waits 250 ms while the layout task is posted with 0 ms delay.
      long delayFullscreenTip = fullscreen?0L:250L;
      tipHandler.postDelayed(new DrawerStateRunnable(this, fullscreen), delayFullscreenTip);
      Handler firstHandler = new Handler(Looper.getMainLooper());
      long layoutDuration = fullscreen?500L:0L;
      firstHandler.postDelayed(new ChannelsTransitionRunnable(this), layoutDuration);
   }
}
