/*
 * Button action for the movie list: call passes mask 5, setting bits 1 and 4, so channels and
 * series become false and only movies may expand.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class MovieExpandCallback implements VoidAction {
   final ParentalControlFragment fragment;

   MovieExpandCallback(ParentalControlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call() {
      ParentalControlFragment.expandCategoryLists$default(this.fragment, false, true, false, 5, null);
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
