/*
 * Callback that performUpdate hands to UpdateDownloader; when called, it hides the update overlay
 * that performUpdate made visible.
 */
package com.lornevo.yunotv.ui.menu;

import android.view.View;
import android.widget.FrameLayout;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.ui.actions.VoidAction;

import kotlin.jvm.internal.Intrinsics;

public final class HideUpdatingCallback implements VoidAction{
   final MenuFragment fragment;

   HideUpdatingCallback(MenuFragment fragment) {

      this.fragment = fragment;
   }

   @Override
   public void call() {
      FrameLayout updatingContainer = (FrameLayout)this.fragment.findCachedViewById(ViewIds.updatingContainer);
      // The cached lookup returns null once the fragment has no view, and in that case nothing is
      // hidden.
      if (updatingContainer == null) {
         return;
      }
      Intrinsics.checkExpressionValueIsNotNull(updatingContainer, "updatingContainer");
      updatingContainer.setVisibility(View.GONE);
   }

   /**
    * Forwards to VoidAction's default implementation instead of calling call directly.
    */
   @Override
   public void invoke() {
      VoidAction.DefaultImpls.invoke(this);
   }
}
