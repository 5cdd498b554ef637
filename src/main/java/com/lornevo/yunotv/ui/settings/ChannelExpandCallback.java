/*
 * Button action for the channel list: call passes mask 6, setting bits 2 and 4, so movies and
 * series become false and only channels may expand.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class ChannelExpandCallback implements VoidAction {
   final ParentalControlFragment fragment;

   ChannelExpandCallback(ParentalControlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call() {
      ParentalControlFragment.expandCategoryLists$default(this.fragment, true, false, false, 6, null);
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
