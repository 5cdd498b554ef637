/*
 * Calling this VoidAction opens the activity's drawer, and invoke defers to the interface's
 * default implementation.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class RefreshChannelsAction implements VoidAction {
   final ChannelsActivity activity;

   RefreshChannelsAction(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void call() {
      ChannelsActivity.openDrawerOf(this.activity);
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
