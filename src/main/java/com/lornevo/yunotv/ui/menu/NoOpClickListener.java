/*
 * Shared do-nothing dialog button listener; the dialog still closes on its own when the button is
 * pressed.
 */
package com.lornevo.yunotv.ui.menu;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int it) {
   }
}
