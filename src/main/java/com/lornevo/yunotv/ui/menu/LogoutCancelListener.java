/*
 * Cancel button of the logout popup; it passes false to the popup's action, and
 * LogoutConfirmAction then only dismisses the popup.
 */
package com.lornevo.yunotv.ui.menu;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class LogoutCancelListener implements View.OnClickListener {
   final Function1 action;

   LogoutCancelListener(Function1 action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      this.action.invoke(false);
   }
}
