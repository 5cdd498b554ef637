/*
 * Wraps MenuFragment.doLogout as a one-argument Kotlin function bound to one fragment, so
 * FunctionClickListener can call it with the clicked view. The name, owner and signature methods
 * describe that target for Kotlin reflection.
 */
package com.lornevo.yunotv.ui.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DoLogoutReference extends FunctionReference implements Function1 {
   DoLogoutReference(MenuFragment fragment) {
      super(1, fragment);
   }

   /**
    * Returns Unit.INSTANCE each time, which keeps FunctionClickListener's non-null result check
    * passing.
    */
   @Override
   public Object invoke(Object view) {
      this.invokeDoLogout((View)view);
      return Unit.INSTANCE;
   }

   public final void invokeDoLogout(View p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      MenuFragment.doLogout((MenuFragment)this.receiver, p1);
   }

   @Override
   public final String getName() {
      return "doLogout";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MenuFragment.class);
   }

   @Override
   public final String getSignature() {
      return "doLogout(Landroid/view/View;)V";
   }
}
