/*
 * Fades the player title in each time the TV player container gains focus while the activity is in
 * full screen. Losing focus, or gaining it outside full screen, does nothing.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.View;

final class TitleFocusChangeListener implements View.OnFocusChangeListener
{
   final ChannelsActivity activity;

   TitleFocusChangeListener(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus && this.activity.isFullscreen()) {
         // Mask 1 turns the false argument into true, so this call shows the title.
         ChannelsFullScreenKt.animateShowTitle$default(this.activity, false, 1, (Object)null);
      }

   }
}
