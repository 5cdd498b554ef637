/*
 * Button action for the series list: call passes mask 3, setting bits 1 and 2, so channels and
 * movies become false and only series may expand.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class SeriesExpandCallback implements VoidAction {
   final ParentalControlFragment fragment;

   SeriesExpandCallback(ParentalControlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call() {
      ParentalControlFragment.expandCategoryLists$default(this.fragment, false, false, true, 3, null);
   }

   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
