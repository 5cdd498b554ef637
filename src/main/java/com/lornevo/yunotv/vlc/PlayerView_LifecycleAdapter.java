/*
 * Routes lifecycle events to PlayerView: ON_START goes to onStart, ON_STOP to onStop and
 * ON_DESTROY to onDestroy, and other events do nothing. The onAny pass returns at once because
 * PlayerView observes no ON_ANY event.
 */
package com.lornevo.yunotv.vlc;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PlayerView_LifecycleAdapter implements GeneratedAdapter {

    final PlayerView playerView;

    PlayerView_LifecycleAdapter(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the method runs only if approveCall allows it for this name
            // and call type; without one it always runs.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                playerView.onStart();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                playerView.onStop();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                playerView.onDestroy();
            }
            return;
        }
    }
}
