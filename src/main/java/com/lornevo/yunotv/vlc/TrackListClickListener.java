/*
 * Click listener that resets the overlays with the flags true, false, true, then shows the
 * controller's track list popup anchored to the clicked view. It shows nothing while the
 * controller has no track list.
 */
package com.lornevo.yunotv.vlc;

import android.view.View;

import com.lornevo.yunotv.vlc.track.TrackListPopup;

final class TrackListClickListener implements View.OnClickListener {
    
    final MediaController controller;

    @Override
    public final void onClick(View v) {
        this.controller.resetOverlays(true, false, true);
        TrackListPopup trackList = this.controller.getTrackList();
        if (trackList != null) {
            trackList.show(v);
        }
    }

    TrackListClickListener(MediaController controller) {
        super();
        this.controller = controller;
    }
}
