// Stand-in for org.videolan.libvlc.MediaPlayer (libvlc-all is native and stays out of the build).
// Nothing is decoded or drawn; the player keeps its state and sends the events the app listens for.
// Rules:
// - play() on a new (or stopped/ended/failed) media sends Opening, then checks on a background
//   thread whether the media can be opened (Media.isReachable: empty path = no; http(s) = the
//   server answers a GET with a status below 400, through the JVM proxy settings; file = exists;
//   other schemes = yes).
//   Cannot open: state Error, events EncounteredError (and ParsedChanged Failed to the media).
//   Can open: every media is MEDIA_LENGTH_MS long; events Buffering 0, Buffering 100, Playing,
//   LengthChanged, SeekableChanged(true), PausableChanged(true), Vout(1 if views are attached,
//   else 0) (and ParsedChanged Done to the media), then TimeChanged + PositionChanged every
//   TICK_MS while playing. The time advances with android.os.SystemClock.uptimeMillis() times the
//   rate (under Robolectric: advance it with ShadowLooper.idleFor). At the end: TimeChanged(length),
//   EndReached, state Ended.
// - pause() while playing: Paused; play() while paused: Playing (resumes at the same time);
//   stop(): Stopped (if something was open/opening), time 0; setMedia(): MediaChanged, state
//   NothingSpecial; setTime/setPosition (while open): the time jumps, TimeChanged + PositionChanged.
// - Tracks once open: audio -1 "Disable", 1 "Track 1 - [English]" (selected), 2 "Track 2 - [Spanish]";
//   subtitles -1 "Disable" (selected), 3 "Track 3 - [English]"; null while nothing is open.
// - Aspect ratio, scale, rate and volume are kept as given.
// - Every event is delivered on the main looper to the listener set at delivery time; after
//   release() none are delivered.
package org.videolan.libvlc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

public class MediaPlayer {
    public static final long MEDIA_LENGTH_MS = 10 * 60 * 1000L;
    static final long TICK_MS = 250;
    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;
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
    private int state = Media.State.NothingSpecial;
    private boolean opened;
    private int generation;
    private long time;
    private long anchor;
    private long length;
    private float rate = 1f;
    private int audioTrack = 1;
    private int spuTrack = -1;
    private int volume = 100;
    private String aspectRatio;
    private float scale;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public synchronized void setMedia(Media media) {
        if (released) {
            return;
        }
        reset(Media.State.NothingSpecial);
        this.media = media;
        post(new Event(Event.MediaChanged, 0, 0f));
    }

    public synchronized Media getMedia() {
        return media;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public synchronized void play() {
        if (released || media == null || state == Media.State.Playing || state == Media.State.Opening) {
            return;
        }
        if (state == Media.State.Paused) {
            anchor = SystemClock.uptimeMillis();
            state = Media.State.Playing;
            post(new Event(Event.Playing, 0, 0f));
            main.postDelayed(tick, TICK_MS);
            return;
        }
        reset(Media.State.Opening);
        final int started = generation;
        final Media target = media;
        post(new Event(Event.Opening, 0, 0f));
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
            state = Media.State.Error;
            target.post(new Media.Event(Media.Event.ParsedChanged, Media.ParsedStatus.Failed));
            post(new Event(Event.EncounteredError, 0, 0f));
            return;
        }
        opened = true;
        length = MEDIA_LENGTH_MS;
        audioTrack = 1;
        spuTrack = -1;
        time = 0;
        anchor = SystemClock.uptimeMillis();
        state = Media.State.Playing;
        target.post(new Media.Event(Media.Event.ParsedChanged, Media.ParsedStatus.Done));
        post(new Event(Event.Buffering, 0, 0f));
        post(new Event(Event.Buffering, 0, 100f));
        post(new Event(Event.Playing, 0, 0f));
        post(new Event(Event.LengthChanged, length, 0f));
        post(new Event(Event.SeekableChanged, 1, 0f));
        post(new Event(Event.PausableChanged, 1, 0f));
        post(new Event(Event.Vout, vout.areViewsAttached() ? 1 : 0, 0f));
        vout.reportLayout();
        main.postDelayed(tick, TICK_MS);
    }

    private void onTick() {
        synchronized (this) {
            if (released || state != Media.State.Playing) {
                return;
            }
            long now = getTime();
            if (now >= length) {
                time = length;
                state = Media.State.Ended;
                post(new Event(Event.TimeChanged, length, 0f));
                post(new Event(Event.EndReached, 0, 0f));
                return;
            }
            post(new Event(Event.TimeChanged, now, 0f));
            post(new Event(Event.PositionChanged, 0, (float) now / length));
            main.postDelayed(tick, TICK_MS);
        }
    }

    public synchronized void pause() {
        if (released || state != Media.State.Playing) {
            return;
        }
        time = getTime();
        state = Media.State.Paused;
        main.removeCallbacks(tick);
        post(new Event(Event.Paused, 0, 0f));
    }

    public synchronized void stop() {
        if (released) {
            return;
        }
        boolean active = state != Media.State.NothingSpecial && state != Media.State.Stopped;
        reset(Media.State.Stopped);
        if (active) {
            post(new Event(Event.Stopped, 0, 0f));
        }
    }

    public synchronized void release() {
        reset(Media.State.Stopped);
        released = true;
        media = null;
    }

    public boolean isReleased() {
        return released;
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
        return state == Media.State.Playing;
    }

    public synchronized int getPlayerState() {
        return state;
    }

    public synchronized boolean isSeekable() {
        return opened;
    }

    public synchronized long getTime() {
        if (state != Media.State.Playing) {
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
        post(new Event(Event.TimeChanged, time, 0f));
        post(new Event(Event.PositionChanged, 0, (float) time / length));
        return time;
    }

    public synchronized long getLength() {
        return length;
    }

    public synchronized float getPosition() {
        return length > 0 ? (float) getTime() / length : 0f;
    }

    public synchronized void setPosition(float position) {
        setTime((long) (position * length));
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

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized int setVolume(int volume) {
        this.volume = Math.max(0, volume);
        return 0;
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
        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int SeekableChanged = 0x10d;
        public static final int PausableChanged = 0x10e;
        public static final int LengthChanged = 0x111;
        public static final int Vout = 0x112;

        public final int type;
        private final long arg1;
        private final float argf1;

        Event(int type, long arg1, float argf1) {
            this.type = type;
            this.arg1 = arg1;
            this.argf1 = argf1;
        }

        public long getTimeChanged() {
            return arg1;
        }

        public long getLengthChanged() {
            return arg1;
        }

        public float getPositionChanged() {
            return argf1;
        }

        public int getVoutCount() {
            return (int) arg1;
        }

        public boolean getSeekable() {
            return arg1 != 0;
        }

        public boolean getPausable() {
            return arg1 != 0;
        }

        public float getBuffering() {
            return argf1;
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

    /** The player's video output: keeps what it is given; draws nothing. */
    private final class VideoOutput implements IVLCVout {
        private Object target;
        private boolean attached;
        private OnNewVideoLayoutListener layoutListener;
        private int windowWidth;
        private int windowHeight;

        @Override
        public synchronized void setVideoView(SurfaceView videoSurfaceView) {
            target = videoSurfaceView;
        }

        @Override
        public synchronized void setVideoView(TextureView videoTextureView) {
            target = videoTextureView;
        }

        @Override
        public synchronized void setVideoSurface(Surface videoSurface, SurfaceHolder surfaceHolder) {
            target = videoSurface;
        }

        @Override
        public synchronized void setVideoSurface(SurfaceTexture videoSurfaceTexture) {
            target = videoSurfaceTexture;
        }

        @Override
        public void attachViews() {
            attachViews(null);
        }

        @Override
        public void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener) {
            synchronized (this) {
                attached = true;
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
            attached = false;
            layoutListener = null;
            target = null;
        }

        @Override
        public synchronized boolean areViewsAttached() {
            return attached;
        }

        @Override
        public synchronized void setWindowSize(int width, int height) {
            windowWidth = width;
            windowHeight = height;
        }

        /** Tells the layout listener (on the main thread) the fixed video size, if views are attached. */
        void reportLayout() {
            final OnNewVideoLayoutListener current;
            synchronized (this) {
                current = attached ? layoutListener : null;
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
