/*
 * SurfaceView that drives a libVLC MediaPlayer directly and reports its state through
 * MediaPlayerHandle. Lifecycle events set up and tear down playback: ON_START creates the library
 * and player once and attaches this surface, ON_STOP queues a stop, and ON_DESTROY releases
 * everything. startPlay posts a prepare message to a background thread shared by all instances,
 * where handleMessage loads the media from path and plays it if a play request is still pending
 * and the surface is still attached. Player events fill the length, seek and pause flags that gate
 * the control methods, and VLC's video layout reports drive the resizing of this view.
 */
package com.lornevo.yunotv.vlc;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lornevo.yunotv.vlc.model.AspectRatio;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.vlc.util.VLCOptions;

public class PlayerView extends SurfaceView implements IVLCVout.OnNewVideoLayoutListener, LifecycleObserver, MediaPlayerHandle, Handler.Callback {

    public static final Companion Companion = new Companion();

    /**
     * Message codes handled by handleMessage on the event thread; the state codes below are
     * written to the state field by the playback methods.
     */
    private static int MSG_PREPARE = 8;
    private static int MSG_STOP = 9;
    private static int MSG_CLEANUP = 16;
    private static int STATE_PLAYING = 1;
    private static int STATE_PAUSED = 2;
    private static int STATE_LOADING = 3;
    private static int STATE_STOPPED = 5;

    private String path;
    private LibVLC libVlc;
    private org.videolan.libvlc.MediaPlayer mediaPlayer;
    private int state;
    private boolean loop;
    /**
     * Set by startPlay and cleared by requestStop; together with stopped it decides isPrepare, and
     * prepareMedia only plays while it is true.
     */
    private boolean playRequested;
    private boolean stopped;
    /**
     * True between attachSurface and requestStop; it keeps attachSurface from attaching twice and
     * gates play, startPlay and layout updates.
     */
    private boolean attached;
    /**
     * Video geometry from the last onNewVideoLayout, read by updateVideoSurfaces to size this
     * view.
     */
    private int videoHeight;
    private int videoWidth;
    private int videoVisibleHeight;
    private int videoVisibleWidth;
    private int videoSarNum;
    private int videoSarDen;
    /**
     * Capability flags filled from player events and cleared by resetState, so controls stay off
     * until the new media reports them.
     */
    private boolean lengthKnown;
    private boolean pausable;
    private boolean seekable;
    private boolean seeking;
    /**
     * Last speed accepted by setPlaybackSpeedMedia, returned by getPlaybackSpeed when the player
     * cannot report its rate.
     */
    private float playbackSpeed;

    private boolean mirror;
    /**
     * Main-looper handler, so surface size updates run on the UI thread.
     */
    private Handler layoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Uses the shared event thread's looper with this view as callback, so handleMessage runs
     * there; the static block has already started that thread before any instance exists.
     */
    private Handler eventHandler = new Handler(eventThread.getLooper(), this);
    private static final int DEFAULT_LIMIT = 4;


    private static final HandlerThread eventThread;

    static {
        // One background thread for all PlayerView instances, started once when the class loads.
        HandlerThread thread = new HandlerThread("PlayerViewEventThread");
        thread.start();
        eventThread = thread;
    }

    protected PlayerView() {
        super(null);
    }


    private void attachSurface() {
        // Repeated ON_START events without an ON_STOP in between do nothing.
        if (attached) return;
        attached = true;
        if (mediaPlayer == null) {
            // The library and player are made on the first ON_START and kept until ON_DESTROY.
            libVlc = new LibVLC(getContext(), VLCOptions.getLibOptions(getContext()));
            mediaPlayer = new MediaPlayer(libVlc);
        }
        // Makes this surface VLC's video output and registers this view for onNewVideoLayout
        // reports.
        mediaPlayer.getVLCVout().setVideoView(this);
        mediaPlayer.getVLCVout().attachViews(this);
    }

    private final void resetScale(int measuredWidth, int measuredHeight) {
        // Clears any forced ratio, and a scale of 0 lets VLC fit the video to the window itself.
        mediaPlayer.setAspectRatio(null);
        mediaPlayer.setScale(0f);
    }

    /**
     * Static entry points that let other classes in the package reach the private surface update
     * and media event logging.
     */
    public static final void refreshSurfaces(PlayerView view) {
        view.updateVideoSurfaces();
    }

    public static final void dispatchMediaEvent(PlayerView view, Media.Event event) {
        view.logMediaEvent(event);
    }

    private final void logMediaEvent(Media.Event event) {
        timber.log.Timber.tag("PlayerView").d("Media Event " + event.type);
    }

    /**
     * Asks the player to stop playing.
     * */
    private void requestStop() {
        // Only the flags change on the caller's thread; the player itself is stopped later on the
        // event thread. Clearing attached lets the next ON_START attach again, and clearing
        // playRequested makes a still-queued prepare skip its work.
        state = STATE_STOPPED;
        attached = false;
        playRequested = false;
        eventHandler.obtainMessage(MSG_STOP).sendToTarget();
    }

    private void resetState() {
        // Clears the capability flags so canControl and the seek, pause and speed methods wait for
        // fresh player events.
        lengthKnown = false;
        pausable = false;
        seekable = false;
        stopped = false;
    }

    /**
     * Runs on the event thread: stops the player, unhooks the media's listener so it sends no more
     * events, clears the media and detaches the views from this surface.
     */
    private void stopPlayback() {
        resetState();
        MediaPlayer mPlayer = mediaPlayer;
        mPlayer.stop();
        Media media = mPlayer.getMedia();
        if (media != null) {
            media.setEventListener(null);
        }
        mPlayer.setMedia(null);
        mPlayer.getVLCVout().detachViews();
    }

    private void prepareMedia() {
        // Runs on the event thread after startPlay; resets flags, routes player events to
        // handlePlayerEvent, then loads the media for path.
        resetState();
        mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                handlePlayerEvent(event);
            }
        });
        setMedia(path);
        // Checked again because a stop may have come in, or the surface may have been detached,
        // after the prepare message was posted.
        if (playRequested && attached) {
            mediaPlayer.play();
        }
    }

    private void handlePlayerEvent(MediaPlayer.Event event) {
        // LengthChanged only marks the length as known; the value itself is read from the player
        // when asked for.
        if (event.type == MediaPlayer.Event.LengthChanged) {
            lengthKnown = true;
        } else if (event.type == MediaPlayer.Event.SeekableChanged) {
            seekable = event.getSeekable();
        } else if (event.type == MediaPlayer.Event.PausableChanged) {
            pausable = event.getPausable();
        }
    }

    private void releasePlayer() {
        // Drops queued prepare and stop messages first so none of them runs against the released
        // player.
        eventHandler.removeCallbacksAndMessages(null);
        state = STATE_STOPPED;
        org.videolan.libvlc.MediaPlayer player = mediaPlayer;
        player.stop();
        player.release();
        player.setEventListener(null);
        this.libVlc.release();
        this.resetState();
    }


    /**
     * Sizes this view so the visible part of the video fills the largest box that fits the view
     * and keeps the video's shape.
     */
    private void updateVideoSurfaces() {
        int sw = this.getMeasuredWidth();
        timber.log.Timber.d("*** updating video surfaces....", new Object[0]);
        int sh = this.getMeasuredHeight();
        // A width or height of 0 means the view has not been measured yet, so nothing is updated.
        if (sw * sh == 0) {
            timber.log.Timber.tag("PlayerView").d("Invalid surface size");
            return;
        }
        this.mediaPlayer.getVLCVout().setWindowSize(sw, sh);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Before VLC reports a video size, the view fills its parent and VLC scales the picture
        // itself.
        if (this.videoWidth * this.videoHeight == 0) {
            layoutParams.width = -1;
            layoutParams.height = -1;
            this.setLayoutParams(layoutParams);
            this.resetScale(sw, sh);
            return;
        }
        int width = layoutParams.width;
        if (width == layoutParams.height && width == -1) {
            this.mediaPlayer.setAspectRatio(null);
            this.mediaPlayer.setScale(0f);
        }

        double displayWidth = sw;
        double displayHeight = sh;
        Resources resources = this.getResources();
        boolean isPortrait = resources.getConfiguration().orientation == 1;
        // match the display dimensions to the current orientation
        if (sw > sh && isPortrait || sw < sh && !isPortrait) {
            double swap = displayWidth;
            displayWidth = displayHeight;
            displayHeight = swap;
        }

        double videoAspect;
        // Equal SAR parts mean square pixels; otherwise the width is stretched, e.g. 720x576
        // visible with SAR 16/15 gives 720*16/15/576 = 1.333.
        if (this.videoSarDen == this.videoSarNum) {
            videoAspect = (double) this.videoVisibleWidth / this.videoVisibleHeight;
        } else {
            videoAspect = (double) this.videoVisibleWidth * this.videoSarNum / this.videoSarDen / this.videoVisibleHeight;
        }

        // fit the video into the display while keeping its aspect ratio
        if (displayWidth / displayHeight < videoAspect) {
            displayHeight = displayWidth / videoAspect;
        } else {
            displayWidth = displayHeight * videoAspect;
        }

        // Scales up by full size over visible size so the cropped part of the frame falls outside
        // the box; ceil keeps rounding from leaving the view a pixel short.
        layoutParams.width = (int) Math.ceil(displayWidth * this.videoWidth / this.videoVisibleWidth);
        layoutParams.height = (int) Math.ceil(displayHeight * this.videoHeight / this.videoVisibleHeight);
        this.setLayoutParams(layoutParams);
        this.invalidate();
    }

    private void setMedia(String path) {
        Media media = new Media(this.libVlc, Uri.parse(path));
        // Asks for hardware decoding; the listener relays media events to this view through
        // PlayerEventRelay.
        media.setHWDecoderEnabled(true, true);
        media.setEventListener(new PlayerEventRelay(this));
        mediaPlayer.setMedia(media);
        // The player keeps its own hold on the media after setMedia, so the local reference is
        // released here.
        media.release();
    }

    @Override
    public void setAspectRatio2(AspectRatio aspect) {
        // aspect ratio follows the video layout reported by VLC
    }


    @Override
    public boolean canControl() {
        // True only after LengthChanged has arrived and the player has reported itself both
        // seekable and pausable.
        return (this.lengthKnown && this.seekable && this.pausable);
    }

    @Override
    public boolean canPause() {
        return pausable;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        // When prepared, reports VLC's current audio track id; otherwise 0.
        return this.isPrepare() ? mediaPlayer.getAudioTrack() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    public final String getCurrentPath() {
        return this.path;
    }


    @Override
    public int getCurrentPosition() {
        // VLC gives position as a fraction from 0 to 1, so length 120000 ms at 0.25 gives 30000
        // ms.
        return (this.isPrepare() && this.lengthKnown) ? (int)((float)mediaPlayer.getLength() * mediaPlayer.getPosition()) : 0;
    }


    @Override
    public int getDuration() {
        return (this.isPrepare() && this.lengthKnown) ? (int)this.mediaPlayer.getLength() : 0;
    }


    @Override
    public boolean getMirror() {
        return this.mirror;
    }

    @Override
    public float getPlaybackSpeed() {
        // Reads the live rate while the player can take rate changes, and the last stored speed
        // otherwise.
        return this.isPrepare() && this.seekable ? this.mediaPlayer.getRate() : this.playbackSpeed;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Integer msgWhat;
        if (msg != null) {
            msgWhat = msg.what;
        } else {
            msgWhat = null;
        }

        if (msgWhat != null && msgWhat == PlayerView.MSG_PREPARE) {
            // A stop that arrived after startPlay clears playRequested, so the media is not
            // loaded.
            if (playRequested) {
                prepareMedia();
            }
        } else if (msgWhat != null && msgWhat == PlayerView.MSG_STOP) {
            stopPlayback();
        } else if (msgWhat != null && msgWhat == PlayerView.MSG_CLEANUP) {
            // nothing to do for cleanup
        } else {
            timber.log.Timber.tag("PlayerView").d("Unrecognized event");
        }
        return true;
    }

    @Override
    public boolean isLoop() {
        return this.loop;
    }

    @Override
    public boolean isPlaying() {
        return this.isPrepare() && this.mediaPlayer.isPlaying();
    }

    @Override
    public boolean isPrepare() {
        // True from startPlay until requestStop clears playRequested or stopped is set.
        return this.playRequested && !this.stopped;
    }

    /**
     * Called automatically when the observed lifecycle owner is destroyed.
     * */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        releasePlayer();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a real size change on an attached surface resizes; the update is posted to the main
        // looper and runs after the current layout pass.
        if (changed && attached) {
            layoutHandler.removeCallbacks(new DeferredRunnable(new VideoSurfaceUpdateAction(this)));
            layoutHandler.post(new DeferredRunnable(new VideoSurfaceUpdateCallback(this)));
        }
    }

    @Override
    @TargetApi(17)
    public void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        // Keeps the geometry VLC reports and recomputes the view size from it right away.
        this.videoWidth = width;
        this.videoHeight = height;
        this.videoVisibleWidth = visibleWidth;
        this.videoVisibleHeight = visibleHeight;
        this.videoSarNum = sarNum;
        this.videoSarDen = sarDen;
        timber.log.Timber.tag("PlayerView").d("onNewVideoLayout");
        this.updateVideoSurfaces();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void onStart() {
        attachSurface();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onStop() {
        requestStop();
    }

    @Override
    public void pause() {
        timber.log.Timber.d("***** pause: " + isPrepare() + " -> " + pausable, new Object[0]);
        // The state is recorded even when the player cannot pause yet.
        state = STATE_PAUSED;
        if (isPrepare() && pausable) {
            this.mediaPlayer.pause();
        }

    }

    @Override
    public void seekTo(int position) {
        seekTo((long) position);
    }

    @Override
    public void seekTo(long position) {
        // Position is in milliseconds; the seek runs only when prepared and seekable, and the
        // seeking flag skips a call that arrives while a seek is in progress.
        if (this.isPrepare() && seekable && !seeking) {
            seeking = true;
            MediaPlayer mediaPlayerVar = this.mediaPlayer;
            long time = position;
            mediaPlayerVar.setTime(time);
            seeking = false;
        }
    }

    public final void setCurrentPath(String path) {
        this.path = path;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        // A scaleX of -1 flips the whole view horizontally.
        this.setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean setPlaybackSpeedMedia(float speed) {
        // The speed is stored and applied only when the player is prepared and seekable; the
        // method returns true in every case.
        if (this.isPrepare() && seekable) {
            this.playbackSpeed = speed;
            this.mediaPlayer.setRate(this.playbackSpeed);
        }

        return true;
    }

    @Override
    public void start() {
        this.state = STATE_PLAYING;
        // Without a prepared and attached player only the state changes; nothing plays.
        if (this.isPrepare() && this.attached) {
            this.mediaPlayer.play();
        }
    }

    @Override
    public void startPlay() {
        // Requires a prior ON_START; loading happens later on the event thread, where prepareMedia
        // plays the media if the request still stands.
        if (!this.attached) {
            throw new IllegalStateException("The player isn't attached to UI yet");
        } else {
            this.playRequested = true;
            this.state = STATE_LOADING;
            this.eventHandler.obtainMessage(PlayerView.MSG_PREPARE).sendToTarget();
        }
    }

    public static final class Companion {
        private Companion() {}

    }

}
