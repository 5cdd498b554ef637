/*
 * Reacts to player events for MainVideoActivity. Buffering toggles the controller's loading
 * indicator, and an error shows a long toast and clears loading. A start of playback triggers the
 * activity's track-list rebuild. Views are reached through the activity's findCachedView.
 */
package com.lornevo.yunotv.videos;

import android.widget.Toast;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.MediaController;
import com.lornevo.yunotv.vlc.MediaListenerAdapter;

public final class PlaybackListener extends MediaListenerAdapter {
   final MainVideoActivity activity;

   PlaybackListener(MainVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void eventBuffing(int event, float bufferDownload) {
      MediaController controller = (MediaController)this.activity.findCachedView(ViewIds.playerController);
      boolean loading;
      // Loading shows for any buffer level other than exactly 100. For example, 57.5 shows it and
      // 100.0 hides it.
      if (bufferDownload != 100.0F) {
         loading = true;
      } else {
         loading = false;
      }

      controller.setLoading(loading);
   }

   @Override
   public void eventError(int event, boolean playing) {
      Toast.makeText(this.activity, R.string.player_play_error, Toast.LENGTH_LONG).show();
      ((MediaController)this.activity.findCachedView(ViewIds.playerController)).setLoading(false);
   }

   @Override
   public void eventPlay(boolean playing) {
      // Events with playing false are ignored, so pausing leaves the track list as it was.
      if (playing) {
         MainVideoActivity activity = this.activity;
         MainVideoActivity.onPlaybackStarted(activity);
      }

   }
}
