/*
 * Click listener that asks MediaController to move the bound controller's playback forward by 15
 * seconds on each click.
 */
package com.lornevo.yunotv.vlc;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {

    final MediaController controller;

    ForwardClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        MediaController.seekBySecondsOf(controller, 15L);
    }
}
