package com.lornevo.yunotv.ui.movies;

import android.widget.ImageView;

/**
 * Applies the final scale to the image once the scale animation has ended.
 */
final class ScaleRunnable implements Runnable {
    final float scaleX;
    final float scaleY;
    final ImageView view;

    ScaleRunnable(ImageView view, float scaleX, float scaleY) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Runs after the animator finishes so the view ends exactly at the target scale, even if the
     * animation was cut short.
     */
    @Override
    public final void run() {
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
    }
}
