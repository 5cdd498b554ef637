/*
 * Plays one video in a VLC view with a media controller and, when asked, remembers where playback
 * stopped. onCreate connects the controller to the view, gives the view a PlaybackEventListener
 * that calls back onPlaybackStarted and onPlaybackEnded, and sets the path. The playbackEnded flag
 * is shared by those callbacks and onStop, and it decides whether a position is saved on stop.
 * Views are looked up once through findCachedView and then served from viewCache.
 */
package com.lornevo.yunotv.ui.players;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.videos.BracketContentExtractor;
import com.lornevo.yunotv.videos.TrackSelector;
import com.lornevo.yunotv.vlc.MediaController;
import com.lornevo.yunotv.vlc.VlcVideoView;
import com.lornevo.yunotv.vlc.track.AudioTrack;
import com.lornevo.yunotv.vlc.track.SubtitleTrack;
import com.lornevo.yunotv.vlc.track.Track;
import com.lornevo.yunotv.vlc.track.TrackListPopup;
import com.lornevo.yunotv.vo.MediaPlayMeta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.videolan.libvlc.MediaPlayer;

/**
 * Plays the video at EXTRAS_VIDEO_PATH under EXTRAS_VIDEO_TITLE; the video view starts it on every
 * start. With EXTRAS_ALLOWS_RESUME the position is kept under EXTRAS_ALLOWS_RESUME_TARGET_ID: the
 * stored one is sought to, the current one stored when the activity stops and dropped at the end.
 */
public final class PlayerActivity extends BaseOrientationActivity implements TrackedScreen {
    /**
     * Public so an injector can set it, and it must be set before onCreate builds the view model
     * with it.
     */
    public MapViewModelFactory viewModelFactory;
    private PlayerViewModel viewModel;
    /**
     * Computed on first read and then kept.
     */
    private final Lazy videoTitle$delegate = LazyKt.lazy(new VideoTitleProvider(this));
    /**
     * True from the end of the video until playback starts again. While it is true, onStop saves
     * no position.
     */
    private boolean playbackEnded;
    private HashMap viewCache;

    private final String getVideoTitle() {
        return (String) this.videoTitle$delegate.getValue();
    }

    private final boolean getAllowsResume() {
        return this.getIntent().getBooleanExtra("EXTRAS_ALLOWS_RESUME", false);
    }

    private final String getResumeTargetId() {
        return this.getIntent().getStringExtra("EXTRAS_ALLOWS_RESUME_TARGET_ID");
    }

    public static final void onPlaybackStarted(PlayerActivity activity) {
        // Cleared so that a replay after the end is saved on stop again. The track list is rebuilt
        // on every start, so it follows the player's current tracks and selection.
        activity.playbackEnded = false;
        activity.updateTrackList();
    }

    public static final void onPlaybackEnded(PlayerActivity activity) {
        activity.playbackEnded = true;
        if (activity.getAllowsResume()) {
            // The meta carries the target id with position 0. Because the flag is already set,
            // onStop will not write the entry back after this delete.
            activity.viewModel.deleteMeta(new MediaPlayMeta(activity.getResumeTargetId(), 0L));
        }
    }

    /**
     * Offers every subtitle track and the audio tracks with a positive id, labelled with the text in
     * brackets of their names.
     */
    private final void updateTrackList() {
        MediaPlayer player = ((VlcVideoView) this.findCachedView(ViewIds.videoPlayer)).getMediaPlayer();
        List<Track> tracks = new ArrayList<>();
        MediaPlayer.TrackDescription[] spuTracks = player.getSpuTracks();
        if (spuTracks != null) {
            for (MediaPlayer.TrackDescription it : spuTracks) {
                // A subtitle entry is marked selected when its id equals the player's current
                // subtitle track.
                tracks.add(new SubtitleTrack(it.id, BracketContentExtractor.INSTANCE.invoke(it.name), null, it.id == player.getSpuTrack(), 4, null));
            }
        }
        MediaPlayer.TrackDescription[] audioTracks = player.getAudioTracks();
        if (audioTracks != null) {
            for (MediaPlayer.TrackDescription it : audioTracks) {
                // Audio entries with id 0 or below are left out, while subtitle entries above are
                // kept whatever their id.
                if (it.id > 0) {
                    tracks.add(new AudioTrack(it.id, BracketContentExtractor.INSTANCE.invoke(it.name), null, it.id == player.getAudioTrack(), 4, null));
                }
            }
        }
        ((MediaController) this.findCachedView(ViewIds.playerController)).setTrackList(new TrackListPopup(this, tracks, new TrackSelector(player)));
    }

    /**
     * Looks each id up once and keeps the view in viewCache. A null lookup is stored too, but
     * since it reads back as null it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.player_activity);
        // Needs viewModelFactory set beforehand, because the resume callbacks and onStop all use
        // this view model.
        this.viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(PlayerViewModel.class);
        VlcVideoView videoPlayer = (VlcVideoView) this.findCachedView(ViewIds.videoPlayer);
        MediaController controller = (MediaController) this.findCachedView(ViewIds.playerController);
        controller.setPlayer(videoPlayer);
        controller.setTitle(this.getVideoTitle());
        videoPlayer.setMediaListenerEvent(new PlaybackEventListener(this));
        videoPlayer.setPath(this.getIntent().getStringExtra("EXTRAS_VIDEO_PATH"));
        if (this.getAllowsResume()) {
            // The video id is set before the meta is observed, so the observer sees the meta for
            // this target.
            this.viewModel.setVideoId(this.getResumeTargetId());
            this.viewModel.getPlayMeta().observe(this, new PlayMetaObserver(this));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The video view has stopped its player by now; it still reports the position it stopped at.
        if (this.getAllowsResume() && !this.playbackEnded) {
            VlcVideoView videoPlayer = (VlcVideoView) this.findCachedView(ViewIds.videoPlayer);
            this.viewModel.saveMeta(new MediaPlayMeta(this.getResumeTargetId(), (long) videoPlayer.getCurrentPosition()));
        }
    }
}
