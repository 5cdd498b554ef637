/*
 * Runnable that sets the alpha of the controls frame in the controller's content view to the value
 * fixed at construction. The frame is looked up again on every run, and the cast requires that
 * view to be a ConstraintLayout.
 */
package com.lornevo.yunotv.vlc;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.yunotv.ViewIds;

final class ControlsFadeRunnable implements Runnable {
    final MediaController controller;
    final float alpha;

    ControlsFadeRunnable(MediaController controller, float alpha) {
        this.controller = controller;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        ViewGroup controlsFrame = (ConstraintLayout)MediaController.getContent(this.controller).findViewById(ViewIds.mediaControllersFrame);
        controlsFrame.setAlpha(this.alpha);
    }
}
