/*
 * Links the seek bar to the player: user drags seek the player and update the time text, and the
 * seeking flag pauses the progress loop during a drag.
 */
package com.lornevo.yunotv.vlc;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;

import org.videolan.vlc.listener.MediaPlayerControl;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final MediaController controller;

    SeekBarListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // Changes made in code while the progress display refreshes arrive with fromUser false and
        // must not seek the player back.
        if (!fromUser) {
            return;
        }
        if (controller.getPlayer() == null) {
            return;
        }
        // Progress is scaled out of 5000: duration 600000 with progress 2500 gives 600000 * 2500 /
        // 5000 = 300000, in the duration's units.
        final long newPosition = (MediaController.getVideoDurationOf(controller) * (long) progress) / (long) 5000;
        MediaPlayerControl player = controller.getPlayer();
        if (player != null) {
            player.seekTo(newPosition);
        }
        // The time text is updated right away from the target position, without waiting for the
        // player to report it.
        MediaController.updateTimeDisplayOf(controller, newPosition,
                MediaController.getVideoDurationOf(controller));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Setting seeking first makes ProgressUpdateTask and ControlsFadeTask skip their refresh
        // while the thumb is held.
        MediaController.setSeeking(controller, true);
        Function0 updateProgress = MediaController.getUpdateProgressOf(controller);
        controller.removeCallbacks(updateProgress != null ?
                new LambdaRunnable(updateProgress) : (Runnable) null);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Posting the progress update restarts the refresh loop that stopped rescheduling while
        // seeking was true.
        MediaController.setSeeking(controller, false);
        Function0 updateProgress = MediaController.getUpdateProgressOf(controller);
        controller.post(updateProgress != null ?
                new LambdaRunnable(updateProgress) : (Runnable) null);
    }

}
