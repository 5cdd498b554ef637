// Stand-in for org.videolan.libvlc.MediaPlayer (libvlc-all is native and stays out of the build).
// Nothing is decoded or drawn; the player keeps its state and sends the events the app listens for.
// Rules:
// - play() on a new (or stopped/ended/failed) media sends Opening, then checks on a background
//   thread whether the media can be opened (Media.isReachable: empty path = no; http(s) = the
//   server answers a GET with a status below 400, through the JVM proxy settings; file = exists;
//   other schemes = yes).
//   Cannot open: EncounteredError (and ParsedChanged Failed to the media).
//   Can open: every media is MEDIA_LENGTH_MS long; events LengthChanged, SeekableChanged 1,
//   PausableChanged 1, Buffering 0, Buffering 100, Playing (and ParsedChanged Done to the media).
//   The time advances with android.os.SystemClock.uptimeMillis() times the rate (under
//   Robolectric: advance it with ShadowLooper.idleFor); at the length: EndReached.
// - pause() while playing: Paused; play() while paused: Playing (resumes at the same time);
//   stop(): time 0; setTime (while open): the time jumps.
// - Tracks once open: audio -1 "Disable", 1 "Track 1 - [English]" (selected), 2 "Track 2 - [Spanish]";
//   subtitles -1 "Disable" (selected), 3 "Track 3 - [English]"; null while nothing is open.
// - Aspect ratio, scale and rate are kept as given.
// - Every event is delivered on the main looper to the listener set at delivery time; after
//   release() none are delivered.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MediaPlayer {
    public static final long MEDIA_LENGTH_MS = 10 * 60 * 1000L;
    static final long TICK_MS = 250;
    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;
    private static final int IDLE = 0;
    private static final int OPENING = 1;
    private static final int PLAYING = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int ENDED = 6;
    private static final int ERROR = 7;
    private static final TrackDescription[] AUDIO_TRACKS = {
            new TrackDescription(-1, "Disable"),
            new TrackDescription(1, "Track 1 - [English]"),
            new TrackDescription(2, "Track 2 - [Spanish]")};
    private static final TrackDescription[] SPU_TRACKS = {
            new TrackDescription(-1, "Disable"),
            new TrackDescription(3, "Track 3 - [English]")};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final VideoOutput vout = new VideoOutput();
    private volatile EventListener listener;
    private volatile boolean released;
    private Media media;
    private int state = IDLE;
    private boolean opened;
    private int generation;
    private long time;
    private long anchor;
    private long length;
    private float rate = 1f;
    private int audioTrack = 1;
    private int spuTrack = -1;
    private String aspectRatio;
    private float scale;

    /**
     * The LibVLC argument is ignored; no native player is made, unlike libvlc.
     */
    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public synchronized void setMedia(Media media) {
        if (released) {
            return;
        }
        reset(IDLE);
        this.media = media;
    }

    public synchronized Media getMedia() {
        return media;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public synchronized void play() {
        if (released || media == null || state == PLAYING || state == OPENING) {
            return;
        }
        if (state == PAUSED) {
            anchor = SystemClock.uptimeMillis();
            state = PLAYING;
            post(new Event(Event.Playing, 0f));
            main.postDelayed(tick, TICK_MS);
            return;
        }
        reset(OPENING);
        final int started = generation;
        final Media target = media;
        post(new Event(Event.Opening, 0f));
        Thread opener = new Thread(() -> {
            boolean reachable = target.isReachable();
            synchronized (MediaPlayer.this) {
                if (started == generation && !released) {
                    onOpened(target, reachable);
                }
            }
        }, "MediaPlayer-open");
        opener.setDaemon(true);
        opener.start();
    }

    private void onOpened(Media target, boolean reachable) {
        if (!reachable) {
            state = ERROR;
            target.post(new Media.Event(Media.Event.ParsedChanged, Media.ParsedStatus.Failed));
            post(new Event(Event.EncounteredError, 0f));
            return;
        }
        opened = true;
        length = MEDIA_LENGTH_MS;
        audioTrack = 1;
        spuTrack = -1;
        time = 0;
        anchor = SystemClock.uptimeMillis();
        state = PLAYING;
        target.post(new Media.Event(Media.Event.ParsedChanged, Media.ParsedStatus.Done));
        post(new Event(Event.LengthChanged, 0f));
        post(new Event(Event.SeekableChanged, 1f));
        post(new Event(Event.PausableChanged, 1f));
        post(new Event(Event.Buffering, 0f));
        post(new Event(Event.Buffering, 100f));
        post(new Event(Event.Playing, 0f));
        vout.reportLayout();
        main.postDelayed(tick, TICK_MS);
    }

    /**
     * This tick only watches for the end. libvlc also sends TimeChanged and PositionChanged while
     * playing, and this player never does.
     */
    private void onTick() {
        synchronized (this) {
            if (released || state != PLAYING) {
                return;
            }
            if (getTime() >= length) {
                time = length;
                state = ENDED;
                post(new Event(Event.EndReached, 0f));
                return;
            }
            main.postDelayed(tick, TICK_MS);
        }
    }

    public synchronized void pause() {
        if (released || state != PLAYING) {
            return;
        }
        time = getTime();
        state = PAUSED;
        main.removeCallbacks(tick);
        post(new Event(Event.Paused, 0f));
    }

    /**
     * No Stopped event is sent, unlike libvlc; listeners only see getTime() and isPlaying()
     * change.
     */
    public synchronized void stop() {
        if (!released) {
            reset(STOPPED);
        }
    }

    public synchronized void release() {
        reset(STOPPED);
        released = true;
        media = null;
    }

    /** Drops whatever was open or opening (a pending open result is ignored) and sets the state. */
    private void reset(int newState) {
        generation++;
        main.removeCallbacks(tick);
        state = newState;
        opened = false;
        time = 0;
        length = 0;
    }

    public synchronized boolean isPlaying() {
        return state == PLAYING;
    }

    public synchronized boolean isSeekable() {
        return opened;
    }

    public synchronized long getTime() {
        if (state != PLAYING) {
            return time;
        }
        return Math.min(length, time + (long) ((SystemClock.uptimeMillis() - anchor) * rate));
    }

    public synchronized long setTime(long newTime) {
        if (released || !opened) {
            return -1;
        }
        time = Math.max(0, Math.min(length, newTime));
        anchor = SystemClock.uptimeMillis();
        return time;
    }

    public synchronized long getLength() {
        return length;
    }

    public synchronized float getPosition() {
        return length > 0 ? (float) getTime() / length : 0f;
    }

    public synchronized float getRate() {
        return rate;
    }

    public synchronized void setRate(float rate) {
        time = getTime();
        anchor = SystemClock.uptimeMillis();
        this.rate = rate;
    }

    public synchronized TrackDescription[] getAudioTracks() {
        return opened ? AUDIO_TRACKS.clone() : null;
    }

    public synchronized int getAudioTrack() {
        return opened ? audioTrack : -1;
    }

    public synchronized boolean setAudioTrack(int index) {
        if (!opened || !hasTrack(AUDIO_TRACKS, index)) {
            return false;
        }
        audioTrack = index;
        return true;
    }

    public synchronized TrackDescription[] getSpuTracks() {
        return opened ? SPU_TRACKS.clone() : null;
    }

    public synchronized int getSpuTrack() {
        return opened ? spuTrack : -1;
    }

    public synchronized boolean setSpuTrack(int index) {
        if (!opened || !hasTrack(SPU_TRACKS, index)) {
            return false;
        }
        spuTrack = index;
        return true;
    }

    private static boolean hasTrack(TrackDescription[] tracks, int id) {
        for (TrackDescription track : tracks) {
            if (track.id == id) {
                return true;
            }
        }
        return false;
    }

    public synchronized String getAspectRatio() {
        return aspectRatio;
    }

    public synchronized void setAspectRatio(String aspect) {
        this.aspectRatio = aspect;
    }

    public synchronized float getScale() {
        return scale;
    }

    public synchronized void setScale(float scale) {
        this.scale = scale;
    }

    /** Delivers an event to the listener set at delivery time, on the main thread, unless released. */
    private void post(final Event event) {
        main.post(() -> {
            EventListener current = listener;
            if (current != null && !released) {
                current.onEvent(event);
            }
        });
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int SeekableChanged = 0x10d;
        public static final int PausableChanged = 0x10e;
        public static final int LengthChanged = 0x111;

        public final int type;
        private final float buffering;

        Event(int type, float buffering) {
            this.type = type;
            this.buffering = buffering;
        }

        public float getBuffering() {
            return buffering;
        }

        /** For SeekableChanged: the new flag, carried where Buffering carries its percent. */
        public boolean getSeekable() {
            return buffering != 0f;
        }

        /** For PausableChanged: the new flag, carried the same way. */
        public boolean getPausable() {
            return buffering != 0f;
        }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The player's video output: draws nothing; tells the attached layout listener the video size. */
    private final class VideoOutput implements IVLCVout {
        private OnNewVideoLayoutListener layoutListener;

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
        }

        @Override
        public void setVideoSurface(Surface videoSurface, SurfaceHolder surfaceHolder) {
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            synchronized (this) {
                layoutListener = onNewVideoLayoutListener;
            }
            synchronized (MediaPlayer.this) {
                if (opened) {
                    reportLayout();
                }
            }
        }

        @Override
        public synchronized void detachViews() {
            layoutListener = null;
        }

        /**
         * The size is ignored here. libvlc uses it to scale the video, and this layout stays
         * 1280x720.
         */
        @Override
        public void setWindowSize(int width, int height) {
        }

        /** Tells the layout listener (on the main thread) the fixed video size, if views are attached. */
        void reportLayout() {
            final OnNewVideoLayoutListener current;
            synchronized (this) {
                current = layoutListener;
            }
            if (current != null) {
                main.post(() -> {
                    if (!released) {
                        current.onNewVideoLayout(this, VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_WIDTH, VIDEO_HEIGHT, 1, 1);
                    }
                });
            }
        }
    }
}
