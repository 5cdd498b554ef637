/*
 * Runnable that sets the title frame in the controller's content view to the alpha fixed at
 * construction. The frame is looked up on every run and must be a FrameLayout.
 */
package com.lornevo.yunotv.vlc;

import android.widget.FrameLayout;

import com.lornevo.yunotv.ViewIds;

final class TitleFadeRunnable implements Runnable {
    final MediaController controller;
    final float alpha;

    TitleFadeRunnable(MediaController controller, float alpha) {
        this.controller = controller;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        FrameLayout titleFrame = (FrameLayout)MediaController.getContent(this.controller).findViewById(ViewIds.mediaControllerTitleFrame);
        titleFrame.setAlpha(this.alpha);
    }
}
