/*
 * Yes button of the logout popup; it passes true to the popup's action, which confirms the logout.
 */
package com.lornevo.yunotv.ui.menu;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class LogoutYesListener implements View.OnClickListener {
   final Function1 action;

   LogoutYesListener(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      this.action.invoke(true);
   }
}
