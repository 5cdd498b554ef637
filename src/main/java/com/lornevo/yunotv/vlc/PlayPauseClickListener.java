/*
 * Click listener that passes each click to MediaController's play/pause toggle for the controller
 * it was built with.
 */
package com.lornevo.yunotv.vlc;

import android.view.View;

final class PlayPauseClickListener implements View.OnClickListener {
    final MediaController controller;

    PlayPauseClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        MediaController.togglePlayPauseOf(this.controller);
    }
}
