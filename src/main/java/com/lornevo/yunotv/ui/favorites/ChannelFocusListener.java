/*
 * Shows a channel row's focus highlight while its image holds focus and hides it when focus
 * leaves.
 */
package com.lornevo.yunotv.ui.favorites;

import android.view.View;

import com.lornevo.yunotv.databinding.FavoriteChannelItemBinding;

final class ChannelFocusListener implements View.OnFocusChangeListener {
    final FavoriteChannelItemBinding binding;

    ChannelFocusListener(FavoriteChannelItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        View focusView = binding.focusView;
        // GONE rather than INVISIBLE, so the hidden highlight takes no layout space.
        focusView.setVisibility(focused ? View.VISIBLE : View.GONE);
    }
}
