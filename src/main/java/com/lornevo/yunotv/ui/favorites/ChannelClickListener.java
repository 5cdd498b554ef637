/*
 * Presenter for channel favorite rows that passes a clicked favorite on to the click function
 * given to the owning adapter's constructor.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.vo.Favorite;

import kotlin.jvm.functions.Function1;

public final class ChannelClickListener implements FavoriteClickListener {
    final FavoriteAdapter adapter;

    ChannelClickListener(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFavoriteClick(Favorite favorite) {
        // A null favorite or a missing click function makes the click do nothing.
        if (favorite != null) {
            Function1 onItemClick = FavoriteAdapter.accessGetOnItemClick(adapter);
            if (onItemClick != null) {
                onItemClick.invoke(favorite);
            }
        }
    }
}
