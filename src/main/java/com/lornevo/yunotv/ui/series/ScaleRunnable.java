/*
 * Sets both scale axes of an image view when run, so a scale change can be queued; for example 1.1
 * and 1.1 enlarge it by ten percent, and 1.0 restores it.
 */
package com.lornevo.yunotv.ui.series;

import android.widget.ImageView;

final class ScaleRunnable implements Runnable {
    final ImageView view;
    final float scaleX;
    final float scaleY;

    ScaleRunnable(ImageView view, float scaleX, float scaleY) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void run() {
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
    }
}
