/*
 * Action that re-dispatches the access screen's current mode: call reads getMode from the
 * fragment's view model and passes it, with the fragment, to the static
 * AccessParentalFragment.dispatchMode.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class AccessParentalCallback implements VoidAction {
   final AccessParentalFragment fragment;

   AccessParentalCallback(AccessParentalFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call() {
      AccessParentalFragment target = this.fragment;
      AccessParentalFragment.dispatchMode(target, AccessParentalFragment.getViewModel(target).getMode());
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
