/*
 * Opens the activity's favorites popup, anchored to the binding's content layout, when the action
 * is called.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.yunotv.databinding.HomeBinding;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.favorites.FavoritesPopup;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesOverlayAction implements VoidAction {
   final HomeBinding binding;
   final ChannelsActivity activity;

   FavoritesOverlayAction(HomeBinding binding, ChannelsActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void call() {
      FavoritesPopup popup = ChannelsActivity.favoritesDialogOf(this.activity);
      // Throws if the binding's content layout is null, before the popup is shown.
      ConstraintLayout container = this.binding.contentLayout;
      Intrinsics.checkExpressionValueIsNotNull(container, "channelsContainer");
      popup.show(container);
   }

   @Override
   public void invoke() {
      // Defers to the VoidAction interface's default implementation rather than calling call
      // itself.
      VoidAction.DefaultImpls.invoke(this);
   }
}
