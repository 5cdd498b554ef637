/*
 * Runs one step of the controller's playback polling loop, choosing between waiting for playback
 * to start and refreshing progress while it plays.
 */
package com.lornevo.yunotv.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ControlsFadeTask extends Lambda implements Function0 {

    final ControlsFadeFactory task;

    ControlsFadeTask(ControlsFadeFactory task) {
        super(0);
        this.task = task;
    }

    @Override
    public Object invoke() {
        fade();
        return Unit.INSTANCE;
    }

    public final void fade() {
        android.widget.MediaController.MediaPlayerControl player = task.controller.getPlayer();

        // A null player raises a NullPointerException through Intrinsics.throwNpe; the throw after
        // it only satisfies the compiler's flow checks.
        if (player == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // While paused or stopped, this keeps polling every 100 ms through the when-plays callback
        // until the player starts.
        if (!player.isPlaying()) {
            Function0 updateWhenPlays = MediaController.getUpdateWhenPlayerPlaysOf(task.controller);
            task.controller.postDelayed(updateWhenPlays != null ?
                    new LambdaRunnable(updateWhenPlays) : (Runnable) null, 100);
        } else {
            // Clearing the posted flag lets a later update be scheduled again.
            MediaController.setUpdatePosted(task.controller, false);

            // While the user drags the seek bar, this skips the refresh so the bar does not jump
            // back to the player's position.
            if (MediaController.isSeeking(task.controller)) {
                return;
            }
            MediaController.updateFromPlayerOf(task.controller);
            Function0 updateProgress = MediaController.getUpdateProgressOf(task.controller);
            task.controller.postDelayed(updateProgress != null ?
                    new LambdaRunnable(updateProgress) : (Runnable) null, 100);
        }
    }
}
