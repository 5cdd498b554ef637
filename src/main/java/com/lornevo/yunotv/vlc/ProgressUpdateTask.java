/*
 * Refreshes the controller's time and progress display from the player, and keeps rescheduling
 * itself while playback runs and the controls are visible.
 */
package com.lornevo.yunotv.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProgressUpdateTask extends Lambda implements Function0 {

    final ProgressUpdateFactory task;

    ProgressUpdateTask(ProgressUpdateFactory task) {
        super(0);
        this.task = task;
    }

    @Override
    public Object invoke() {
        tick();
        return Unit.INSTANCE;
    }

    public final void tick() {
        // The refresh is skipped during a seek-bar drag so the player's position does not
        // overwrite the user's thumb.
        if (!MediaController.isSeeking(task.controller)) {
            long now = MediaController.updateFromPlayerOf(task.controller);
            android.widget.MediaController.MediaPlayerControl player = task.controller.getPlayer();

            if (player == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The loop stops by not posting again once playback pauses, a drag starts or the
            // controls hide.
            if (player.isPlaying() && !MediaController.isSeeking(task.controller) && task.controller.isControllerShown()) {
                Function0 updateProgress = MediaController.getUpdateProgressOf(task.controller);
                // The delay lines the next tick up with the next multiple of 100: with now =
                // 12345, 12345 % 100 = 45, so it waits 55.
                task.controller.postDelayed(updateProgress != null ?
                        new LambdaRunnable(updateProgress) : (Runnable) null, 100 - now % 100);
            }
        }
    }
}
