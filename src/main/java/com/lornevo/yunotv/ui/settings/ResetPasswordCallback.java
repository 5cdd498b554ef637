/*
 * Password reset action for the parental control screen: call navigates through the fragment's
 * NavController to the destination built by ResetPasswordDirections.Companion.create with
 * AccessMode.RESET_PASSWORD.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class ResetPasswordCallback implements VoidAction {
   final ParentalControlFragment fragment;

   ResetPasswordCallback(ParentalControlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call() {
      ParentalControlFragment.getNavController(this.fragment).navigate(ResetPasswordDirections.Companion.create(AccessMode.RESET_PASSWORD));
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
