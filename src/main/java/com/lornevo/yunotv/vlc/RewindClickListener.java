/*
 * Click listener that moves playback back 15 seconds by passing -15 to the same MediaController
 * helper the forward listener uses.
 */
package com.lornevo.yunotv.vlc;

import android.view.View;

final class RewindClickListener implements View.OnClickListener {
    final MediaController controller;

    RewindClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        MediaController.seekBySecondsOf(this.controller, -15L);
    }
}
