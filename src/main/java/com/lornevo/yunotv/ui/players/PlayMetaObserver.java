package com.lornevo.yunotv.ui.players;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vlc.VlcVideoView;
import com.lornevo.yunotv.vo.MediaPlayMeta;

/**
 * Seeks the player to the stored position of the video; no stored meta (null) leaves it at the
 * start.
 */
final class PlayMetaObserver implements Observer<MediaPlayMeta> {
    final PlayerActivity activity;

    PlayMetaObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every new value while the activity is started, so each emission seeks again, not
     * only the first.
     */
    @Override
    public void onChanged(MediaPlayMeta meta) {
        if (meta != null) {
            ((VlcVideoView) this.activity.findCachedView(ViewIds.videoPlayer)).seekTo(meta.getLastPlayedPosition());
        }
    }
}
