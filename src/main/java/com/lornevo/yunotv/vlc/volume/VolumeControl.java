package com.lornevo.yunotv.vlc.volume;

import android.widget.LinearLayout;

/**
 * Volume up/down of the media controller; each change shows the level in the given controls, which
 * hidePopup hides again.
 */
public interface VolumeControl {
    void increaseVolume(LinearLayout volumeControls);

    void decreaseVolume(LinearLayout volumeControls);

    /**
     * Takes no layout: it hides whatever level display the last increase or decrease showed.
     */
    void hidePopup();
}
