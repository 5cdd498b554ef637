/*
 * Receives the logout popup's yes or no answer on behalf of one MenuFragment.
 */
package com.lornevo.yunotv.ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogoutConfirmAction extends Lambda implements Function1 {
   final MenuFragment fragment;

   LogoutConfirmAction(MenuFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      this.confirmLogout((Boolean)value);
      return Unit.INSTANCE;
   }

   /**
    * The popup is dismissed for both answers. Only true clears the logged-in flag and navigates to
    * the login action, so MainActivity's check also sends the user to login on the next launch.
    */
   public final void confirmLogout(final boolean confirm) {
      LogoutPopup.INSTANCE.dismiss();
      if (confirm) {
         this.fragment.getPrefs().setUserLogged(false);
         MenuFragment.navController(this.fragment).navigate(MenuNavigation.Companion.homeAction());
      }

   }
}
