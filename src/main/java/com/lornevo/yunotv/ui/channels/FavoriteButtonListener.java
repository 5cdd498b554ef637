/*
 * Turns a favorite toggle change into a view model update, reading the binding's favorite toggle
 * to choose between adding and removing.
 */
package com.lornevo.yunotv.ui.channels;

import android.widget.ToggleButton;

import com.lornevo.yunotv.databinding.HomeBinding;
import com.lornevo.yunotv.vo.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteButtonListener implements FavoriteListener {
   final HomeBinding binding;
   final ChannelsActivity activity;

   FavoriteButtonListener(HomeBinding binding, ChannelsActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void onFavoriteToggled(Channel channel) {
      Intrinsics.checkParameterIsNotNull(channel, "channel");
      ToggleButton toggle = this.binding.favoriteToggle;
      Intrinsics.checkExpressionValueIsNotNull(toggle, "loveChannel");
      // The toggle's checked state at call time decides the outcome. Checked adds the whole
      // channel as a favorite, and unchecked removes it using only the channel's id.
      if (toggle.isChecked()) {
         this.activity.getViewModel().addFavorite(channel);
      } else {
         this.activity.getViewModel().removeFavorite(channel.getId());
      }

   }
}
