/*
 * Decides whether the controller's controls may hide, using time since the last interaction and
 * whether the track list popup is still open.
 */
package com.lornevo.yunotv.vlc;

import com.lornevo.yunotv.vlc.track.TrackListPopup;

final class VisibilityCheckRunnable implements Runnable {

    final MediaController controller;

    VisibilityCheckRunnable(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        long elapsed = System.currentTimeMillis() - MediaController.getLastInteractionTime(controller);
        boolean trackListClosed;

        // Hiding is allowed only after 3000 ms without input and while the track list is absent or
        // closed; at 1200 ms the check is scheduled again.
        if (elapsed >= 3000) {
            TrackListPopup trackList = controller.getTrackList();
            trackListClosed = trackList != null ? !trackList.isShowing() : true;
        } else {
            trackListClosed = false;
        }
        if (trackListClosed) {
            // With elapsed 3500 and no visible track list, the controller's pending updates are
            // removed; otherwise the hide is rescheduled.
            MediaController.removeUpdatesOf(controller);
        } else {
            MediaController.scheduleHideOf(controller);
        }
    }
}
