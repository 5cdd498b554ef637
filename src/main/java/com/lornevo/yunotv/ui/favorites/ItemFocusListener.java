/*
 * Shows a generic favorite row's focus highlight while its image holds focus and hides it when
 * focus leaves.
 */
package com.lornevo.yunotv.ui.favorites;

import android.view.View;

import com.lornevo.yunotv.databinding.FavoriteItemBinding;

final class ItemFocusListener implements View.OnFocusChangeListener {
    final FavoriteItemBinding binding;

    ItemFocusListener(FavoriteItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        View focusView = binding.focusView;
        // GONE rather than INVISIBLE, so the hidden highlight takes no layout space.
        focusView.setVisibility(focused ? View.VISIBLE : View.GONE);
    }
}
