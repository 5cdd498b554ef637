package com.lornevo.yunotv.ui.players;

import android.widget.Toast;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.MediaController;
import com.lornevo.yunotv.vlc.MediaListenerAdapter;

/**
 * Shows the player's buffering and errors on the controller, rebuilds the track list when playback
 * starts and reports the end of the video to the activity.
 */
final class PlaybackEventListener extends MediaListenerAdapter {
    final PlayerActivity activity;

    PlaybackEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Only exactly 100.0 hides the loading indicator; 99.9 still shows it.
     */
    @Override
    public void eventBuffing(int event, float bufferDownload) {
        ((MediaController) this.activity.findCachedView(ViewIds.playerController)).setLoading(bufferDownload != 100.0F);
    }

    /**
     * The show flag is not read; every error shows the toast and clears the loading indicator so
     * it does not stay on.
     */
    @Override
    public void eventError(int event, boolean show) {
        Toast.makeText(this.activity, R.string.player_play_error, Toast.LENGTH_LONG).show();
        ((MediaController) this.activity.findCachedView(ViewIds.playerController)).setLoading(false);
    }

    /**
     * A false value is ignored, so pausing neither clears the ended flag nor rebuilds the tracks.
     */
    @Override
    public void eventPlay(boolean playing) {
        if (playing) {
            PlayerActivity.onPlaybackStarted(this.activity);
        }
    }

    /**
     * Every stop, including one after an error, counts as the end, so with resume on the stored
     * position is dropped.
     */
    @Override
    public void eventStop(boolean isPlayError) {
        PlayerActivity.onPlaybackEnded(this.activity);
    }
}
