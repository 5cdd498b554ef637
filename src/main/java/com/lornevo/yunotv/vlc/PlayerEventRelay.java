/*
 * Forwards each libVLC media event to a static handler on the owning PlayerView, after a non-null
 * check on the event object.
 */
package com.lornevo.yunotv.vlc;

import org.videolan.libvlc.Media;

final class PlayerEventRelay implements Media.EventListener {
    final PlayerView playerView;

    PlayerEventRelay(PlayerView view) {
        playerView = view;
    }

    @Override
    public final void onEvent(Media.Event it) {
        PlayerView playerView = this.playerView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
        PlayerView.dispatchMediaEvent(playerView, it);
    }
}
