/*
 * Adapts a one-argument Kotlin function into a click listener by passing it the clicked view; a
 * null return from the function throws.
 */
package com.lornevo.yunotv.ui.menu;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionClickListener implements View.OnClickListener {
   private final Function1 callback;

   FunctionClickListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View it) {
      Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(it), "invoke(...)");
   }
}
