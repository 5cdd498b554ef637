/*
 * Routes a VoidAction call to the activity's back-press handling, and invoke defers to the
 * interface's default implementation instead of calling call itself.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class BackPressAction implements VoidAction {
   final ChannelsActivity activity;

   BackPressAction(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void call() {
      this.activity.onBackPressed();
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
