/*
 * Calling this VoidAction reloads the activity's channels, and invoke defers to the interface's
 * default implementation.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class ShowChannelsAction implements VoidAction {
   final ChannelsActivity activity;

   ShowChannelsAction(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void call() {
      ChannelsActivity.reloadChannelsOf(this.activity);
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
