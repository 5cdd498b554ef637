/*
 * Click listener that resets the controller's overlays with the flags false, true, true and then
 * raises the volume through the controller's VolumeController. It passes the volume controls
 * layout, taken from the controller's view cache, to that call.
 */
package com.lornevo.yunotv.vlc;

import android.view.View;
import android.widget.LinearLayout;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vlc.audio.VolumeController;

final class ShowVolumeClickListener implements View.OnClickListener {
    final MediaController controller;

    ShowVolumeClickListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        this.controller.resetOverlays(false, true, true);
        VolumeController volumeControl = MediaController.getVolumeControlOf(this.controller);
        LinearLayout volumeControls = (LinearLayout)this.controller.findViewCached(ViewIds.volumeControls);
        volumeControl.increaseVolume(volumeControls);
    }
}
