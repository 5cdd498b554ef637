/*
 * Forwards every touch on the view it is attached to into the media controller's own touch
 * handling.
 */
package com.lornevo.yunotv.vlc;

import android.view.MotionEvent;
import android.view.View;

final class MediaControllerTouchListener implements View.OnTouchListener {

    final MediaController controller;

    MediaControllerTouchListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The controller's result decides whether the touch counts as consumed, so returning false
        // lets the event reach other handlers.
        return controller.onTouchEvent(motionEvent);
    }
}
