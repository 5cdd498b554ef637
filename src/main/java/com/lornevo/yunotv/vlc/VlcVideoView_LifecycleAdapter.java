/*
 * Routes lifecycle events to VlcVideoView: ON_STOP goes to onStop, ON_START to onStart and
 * ON_DESTROY to onDestroy, and other events do nothing. The onAny pass returns at once because the
 * view observes no ON_ANY event.
 */
package com.lornevo.yunotv.vlc;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class VlcVideoView_LifecycleAdapter implements GeneratedAdapter {

    final VlcVideoView videoView;

    VlcVideoView_LifecycleAdapter(VlcVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // With a logger present, the method runs only if approveCall allows it for this name
            // and call type; without one it always runs.
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                videoView.onStop();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                videoView.onStart();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                videoView.onDestroy();
            }
            return;
        }
    }
}
