package com.lornevo.yunotv.vlc.aspect;

import android.view.View;

/**
 * The aspect ratio chooser of the media controller: shown anchored on its button, hidden with the
 * other overlays.
 */
public interface AspectRatioControl {
    /**
     * Shows the chooser positioned relative to the given view.
     */
    void show(View anchor);

    void hidePopup();
}
