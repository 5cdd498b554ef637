/*
 * A MediaPlayerControl over one libVLC MediaPlayer. The prepared flag is the state most methods
 * share: startPlay sets it when it loads the path, while onStop, release and setPath clear it.
 * While the flag is false, the controls do nothing or report zero, the stopped position or a
 * pending seek. onMediaPlayerEvent applies a pending seek once playback runs, restarts the media
 * at its end when looping, and forwards the other events to the listener. Layout callbacks record
 * the visible video size.
 */
package com.lornevo.yunotv.vlc.model;

import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.vlc.listener.MediaListenerEvent;
import org.videolan.vlc.listener.MediaPlayerControl;

/**
 * Plays one path at a time on a libVLC media player and turns its events into MediaListenerEvent
 * calls. startPlay loads the path once; a stop (onStop) or a new path makes the next startPlay load
 * it again.
 */
public class VlcPlayer implements MediaPlayerControl, IVLCVout.OnNewVideoLayoutListener {
    private final LibVLC libVLC;
    private final MediaPlayer mediaPlayer;
    /**
     * May be null. Every forward checks it, so events are then dropped while looping and pending
     * seeks still work.
     */
    private MediaListenerEvent mediaListenerEvent;
    private String path;
    /**
     * True from loading the media in startPlay until onStop, release or setPath.
     */
    private boolean prepared;
    private boolean loop;
    /**
     * Only stored here; BaseVideoView applies the mirroring to the view.
     */
    private boolean mirror;
    // The position a seek asked for before the media could seek; applied once it plays.
    private long pendingSeek;
    // The position when the player was last stopped, reported until it is prepared again.
    private long stoppedPosition;
    private int videoWidth;
    private int videoHeight;

    public VlcPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
        this.mediaPlayer = new MediaPlayer(libVLC);
        // The player's events go to a listener built on this object.
        this.mediaPlayer.setEventListener(new PlayerEventListener(this));
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final void setMediaListenerEvent(MediaListenerEvent mediaListenerEvent) {
        this.mediaListenerEvent = mediaListenerEvent;
    }

    public final int getVideoWidth() {
        return this.videoWidth;
    }

    public final int getVideoHeight() {
        return this.videoHeight;
    }

    public final void setWindowSize(int width, int height) {
        this.mediaPlayer.getVLCVout().setWindowSize(width, height);
    }

    public final void attachSurface(Surface surface, SurfaceHolder surfaceHolder) {
        IVLCVout vout = this.mediaPlayer.getVLCVout();
        vout.setVideoSurface(surface, surfaceHolder);
        // attachViews with this registers the layout callback below, which keeps the video size
        // current.
        vout.attachViews(this);
    }

    public final void detachSurface() {
        this.mediaPlayer.getVLCVout().detachViews();
    }

    @Override
    public void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        this.videoWidth = visibleWidth;
        this.videoHeight = visibleHeight;
    }

    public final void onMediaPlayerEvent(MediaPlayer.Event event) {
        // Read once so that one event is handled with one listener even if it is replaced
        // meanwhile.
        MediaListenerEvent listener = this.mediaListenerEvent;
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                if (listener != null) listener.eventPlayInit(true);
                break;
            case MediaPlayer.Event.Buffering:
                if (listener != null) listener.eventBuffing(event.type, event.getBuffering());
                break;
            case MediaPlayer.Event.Playing:
                // A position asked for before the media could seek is applied at the first Playing
                // event and then cleared. For example, seekTo(90000) before startPlay jumps to 90
                // s once playback begins. A pending value of 0 needs no seek.
                if (this.pendingSeek > 0L) {
                    this.mediaPlayer.setTime(this.pendingSeek);
                    this.pendingSeek = 0L;
                }
                if (listener != null) listener.eventPlay(true);
                break;
            case MediaPlayer.Event.Paused:
                if (listener != null) listener.eventPlay(false);
                break;
            case MediaPlayer.Event.EndReached:
                // A looping player starts the same media again instead of reporting the end.
                if (this.loop) {
                    this.mediaPlayer.play();
                } else if (listener != null) {
                    listener.eventStop(false);
                }
                break;
            case MediaPlayer.Event.EncounteredError:
                if (listener != null) listener.eventError(event.type, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPath(String path) {
        // A new path drops the loaded media state, so the next startPlay builds media for it. A
        // seek asked for before this call is lost, so seeks must come after the path is set.
        this.path = path;
        this.prepared = false;
        this.pendingSeek = 0L;
        this.stoppedPosition = 0L;
    }

    @Override
    public void startPlay() {
        // Nothing to play until a path is set.
        if (this.path == null) {
            return;
        }
        if (!this.prepared) {
            Media media = new Media(this.libVLC, Uri.parse(this.path));
            media.setEventListener(new MediaEventLogger(this));
            this.mediaPlayer.setMedia(media);
            // The player keeps its own hold on the media after setMedia, so this reference is
            // released at once.
            media.release();
            this.prepared = true;
        }
        this.mediaPlayer.play();
    }

    @Override
    public void start() {
        // Does nothing before startPlay or after a stop; startPlay is needed to load the media
        // again.
        if (this.prepared) {
            this.mediaPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (this.prepared) {
            this.mediaPlayer.pause();
        }
    }

    public final void onStop() {
        // Taken while still prepared, so it reads the live time. For example, a stop at 125000 ms
        // leaves getCurrentPosition reporting 125000.
        this.stoppedPosition = this.getCurrentPosition();
        this.mediaPlayer.stop();
        this.prepared = false;
    }

    public final void release() {
        // The listener is removed first so that stopping and releasing raise no callbacks. The
        // object cannot be used after this.
        this.mediaPlayer.setEventListener(null);
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
        this.libVLC.release();
        this.prepared = false;
    }

    @Override
    public int getDuration() {
        // Length and time are in milliseconds, cast to int.
        return this.prepared ? (int) this.mediaPlayer.getLength() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return this.prepared ? (int) this.mediaPlayer.getTime() : (int) this.stoppedPosition;
    }

    @Override
    public void seekTo(int position) {
        this.seekTo((long) position);
    }

    @Override
    public void seekTo(long position) {
        // Unless the media is loaded and seekable, the position waits in pendingSeek, and a later
        // seek replaces an earlier one.
        if (this.prepared && this.mediaPlayer.isSeekable()) {
            this.mediaPlayer.setTime(position);
        } else {
            this.pendingSeek = position;
        }
    }

    @Override
    public boolean isPlaying() {
        return this.prepared && this.mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // No buffer level or audio session is reported; both methods return 0.
        return 0;
    }

    @Override
    public boolean canPause() {
        return this.prepared;
    }

    @Override
    public boolean canSeekBackward() {
        return this.prepared && this.mediaPlayer.isSeekable();
    }

    @Override
    public boolean canSeekForward() {
        return this.prepared && this.mediaPlayer.isSeekable();
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public boolean isPrepare() {
        return this.prepared;
    }

    @Override
    public boolean canControl() {
        return this.prepared && this.mediaPlayer.isSeekable();
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isLoop() {
        return this.loop;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public boolean getMirror() {
        return this.mirror;
    }

    @Override
    public float getPlaybackSpeed() {
        return this.mediaPlayer.getRate();
    }

    @Override
    public boolean setPlaybackSpeedMedia(float speed) {
        this.mediaPlayer.setRate(speed);
        return true;
    }
}
