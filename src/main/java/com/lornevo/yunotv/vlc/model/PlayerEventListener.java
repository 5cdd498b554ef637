/*
 * Passes every libvlc player event, unchanged, to the VlcPlayer it was built with, whose
 * onMediaPlayerEvent does all the handling.
 */
package com.lornevo.yunotv.vlc.model;

import org.videolan.libvlc.MediaPlayer;

    class PlayerEventListener implements MediaPlayer.EventListener {
        final VlcPlayer player;

        PlayerEventListener(VlcPlayer player) {
            this.player = player;
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            this.player.onMediaPlayerEvent(event);
        }
    }
