/*
 * Overlays playback controls on a video: it inflates a layout with a seek bar, time text,
 * play/pause, volume, track, seek and aspect-ratio buttons, and gives each a listener object that
 * calls back into this controller. Key, touch and trackball input go through onUserInteraction,
 * which refreshes cached duration and position from the player, fades the controls in, posts an
 * update runnable and a delayed visibility check. removeUpdates reverses this by removing
 * callbacks, fading out and dismissing the popups. Static accessors expose private state and
 * methods to those listener and runnable classes. Most playback actions need setPlayer to have
 * been given a non-null player first.
 */
package com.lornevo.yunotv.vlc;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.vlc.aspect.AspectRatioControl;
import com.lornevo.yunotv.vlc.audio.VolumeController;
import com.lornevo.yunotv.vlc.model.AspectRatio;
import com.lornevo.yunotv.vlc.track.TrackListPopup;
import com.lornevo.yunotv.vlc.volume.VolumeControl;

import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaController extends FrameLayout {

    /**
     * Fixed order of six aspect modes, filled in the static initializer and handed out by
     * getAspectRatios.
     */
    private static final List<AspectRatio> aspectRatios;
    /**
     * Reused by formatTime, which clears it with setLength(0) before each format; getFormatBuilder
     * also hands it to other classes.
     */
    private final StringBuilder formatBuilder = new StringBuilder();

    /**
     * Created by FormatterFactory on the first getFormatter call, not at construction.
     */
    private final Lazy formatter = LazyKt.lazy(new FormatterFactory(this));

    /**
     * Set true when onUserInteraction fades the controls in and false when removeUpdates fades
     * them out; the back key hides the controls only while it is true.
     */
    private boolean controllerShown;
    private MediaPlayerHandle player;
    private View content;
    /**
     * Last known duration and position, used whenever the player is null or reports zero or less.
     */
    private long videoDurationCache;
    private long videoPositionCache;
    private boolean updatePosted;
    /**
     * True while seekBySeconds runs or while set through setSeeking; it stops updateFromPlayer and
     * onUserInteraction from redrawing the time and progress.
     */
    private boolean seeking;
    /**
     * Each of these is built by its factory on the first call to its getter.
     */
    private final Lazy volumeControl = LazyKt.lazy(new AspectRatioPopupFactory(this));
    private final Lazy aspectRatioControl = LazyKt.lazy(new AspectRatioMenuFactory(this));

    private final Lazy updateProgress = LazyKt.lazy(new ProgressUpdateFactory(this));
    private final Lazy updateWhenPlayerPlays = LazyKt.lazy(new ControlsFadeFactory(this));
    private final SeekBarListener seekBarListener = new SeekBarListener(this);
    private TrackListPopup trackList;
    private long lastInteractionTime;
    private boolean loading;
    /**
     * Set when the user pauses through togglePlayPause and cleared on resume; it makes the next
     * toggle call player.start instead of startPlayback.
     */
    private boolean pausedByUser;
    /**
     * Maps view id to view for findViewCached; created on the first lookup.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The layout is inflated without attaching and then added by hand, so content holds the
     * inflated root and not this FrameLayout. Each listener receives this controller so it can
     * call back through the static accessors.
     */
    private void initView(Context context, AttributeSet attrs, int style) {
        View viewLayout = LayoutInflater.from(context)
                .inflate(R.layout.media_controller_layout, this, false);
        content = viewLayout;
        this.addView(this.content);

        SeekBar progressBar = (SeekBar) content.findViewById(ViewIds.progressBar);
        // progress is kept on a 0..5000 scale
        progressBar.setMax(5000);
        // One shared listener instance is kept in a field, so the same object handles every change
        // of this bar.
        progressBar.setOnSeekBarChangeListener(this.seekBarListener);

        ImageButton pausePlay = content.findViewById(ViewIds.pausePlay);
        pausePlay.setOnClickListener(new PlayPauseClickListener(this));

        ImageButton volumeUp = content.findViewById(ViewIds.volumeUp);
        volumeUp.setOnClickListener(new ShowVolumeClickListener(this));

        ImageButton volumeDown = (ImageButton) content.findViewById(ViewIds.volumeDown);
        volumeDown.setOnClickListener(new ToggleVolumeClickListener(this));

        ImageButton tracksButton = content.findViewById(ViewIds.tracksButton);
        tracksButton.setOnClickListener(new TrackListClickListener(this));

        ImageButton rewindButton = (ImageButton) content.findViewById(ViewIds.backward);
        rewindButton.setOnClickListener(new RewindClickListener(this));

        ImageButton forwardButton = (ImageButton) content.findViewById(ViewIds.forward);
        forwardButton.setOnClickListener(new ForwardClickListener(this));

        ImageButton aspectRatioButton = (ImageButton) content.findViewById(ViewIds.aspectRatioMode);
        aspectRatioButton.setOnClickListener(new AspectRatioButtonListener(this));

        View.OnTouchListener onTouch = new MediaControllerTouchListener(this);
        content.setOnTouchListener(onTouch);
    }

    /**
     * The shorter constructors chain down to this one, so every constructor inflates and wires the
     * layout.
     */
    public MediaController(Context context, AttributeSet attrs, int defStyleInt) {
        super(context, attrs, defStyleInt);
        initView(context, attrs, defStyleInt);
    }

    public MediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MediaController(Context context) {
        this(context, null);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds without wrapping hours. Example: 3725000
     * ms gives 3725 s, so 5 s, 62 % 60 = 2 min and 1 h, formatted as "1:02:05".
     */
    private final String formatTime(long time) {
        long totalSeconds = time / 1000L;

        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;

        this.formatBuilder.setLength(0);
        String stringBuilder = this.getFormatter().format("%d:%02d:%02d",
                hours, minutes, seconds).toString();

        return stringBuilder;
    }

    /**
     * Animates the bar from its current progress to the target over 100 ms, slowing down at the
     * end.
     */
    private void animateProgress(int progress) {
        final ObjectAnimator animation = ObjectAnimator.ofInt(
                (SeekBar) this.content.findViewById(ViewIds.progressBar),
                "progress",
                progress);

        animation.setDuration(100L);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    private void updateTimeDisplay(long position, long duration) {
        String positionString = this.formatTime(position);
        String durationString = this.formatTime(duration);
        String text = positionString + " / " + durationString;

        TextView timeDisplay = (TextView) content.findViewById(ViewIds.timeDisplay);

        timeDisplay.setText(text);
    }

    /**
     * A duration of zero or less leaves the bar as it is, so there is no division by zero. The
     * ratio is computed in double before scaling; for example position 30000 and duration 120000
     * give 0.25 * 5000 = 1250.
     */
    private void updateProgressBar(long position, long duration, boolean animate) {
        if (duration > 0) {
            int percentage = (int) ((double) position / duration * 5000L);
            if (animate) {
                this.animateProgress(percentage);
            } else {
                SeekBar progressBar = (SeekBar) content.findViewById(ViewIds.progressBar);

                progressBar.setProgress(percentage);
            }
        }
    }

    /**
     * The target is the current position plus the seconds in milliseconds, passed through
     * UtilsKt.clamp with bounds 0 and the duration. For example, position 10000 and seconds 30
     * give 40000 before clamping. The time and bar are drawn at the target right away, not read
     * back from the player.
     */
    private void seekBySeconds(long seconds) {
        this.seeking = true;
        long duration = UtilsKt.clamp(TimeUnit.SECONDS
                        .toMillis(seconds) + getVideoPosition(), 0L,
                getVideoDuration());

        MediaPlayerHandle player = this.player;
        if (player != null) {
            player.seekTo(duration);
        }

        this.updateTimeDisplay(duration, getVideoDuration());
        this.updateProgressBar(duration, getVideoDuration(), true);
        this.seeking = false;
    }

    /**
     * Title and control frames both animate to alpha 1 or 0 over 200 ms, and each gets an end
     * action that receives the target alpha.
     */
    private void fadeControls(boolean show) {
        this.content.bringToFront();
        float targetAlpha = show ? 1.0F : 0.0F;
        this.content.bringToFront();
        FrameLayout titleFrame = content.findViewById(ViewIds.mediaControllerTitleFrame);
        ViewPropertyAnimator animator = titleFrame.animate()
                .alpha(targetAlpha)
                .withEndAction(new TitleFadeRunnable(this, targetAlpha));
        animator.setDuration(200L);
        animator.start();

        ConstraintLayout controlsFrame = content.findViewById(ViewIds.mediaControllersFrame);
        ViewPropertyAnimator controllerAnimator = controlsFrame.animate()
                .alpha(targetAlpha)
                .withEndAction(new ControlsFadeRunnable(this, targetAlpha));
        controllerAnimator.setDuration(200L);
        controllerAnimator.start();
    }

    /**
     * Posts VisibilityCheckRunnable to run 3000 ms later; onUserInteraction calls it only when the
     * controls go from hidden to shown.
     */
    private void scheduleHide() {
        this.postDelayed(new VisibilityCheckRunnable(this), 3000L);
    }

    /**
     * Does nothing with no player or with the controls already hidden. Otherwise it asks the view
     * to remove both update runnables, fades out, closes all three popups and then clears
     * controllerShown.
     */
    private void removeUpdates() {
        if (this.player == null) {
            return;
        }

        if (this.controllerShown) {
            Function0<Unit> playerUpdate = this.getUpdateWhenPlayerPlays();
            Runnable updateRunnable = (Runnable) (playerUpdate != null ?
                    new LambdaRunnable(playerUpdate) : playerUpdate);

            this.removeCallbacks(updateRunnable);

            Function0<Unit> progressUpdate = this.getUpdateProgress();
            Runnable progressRunnable = (Runnable) (progressUpdate != null ?
                    new LambdaRunnable(progressUpdate) : progressUpdate);

            this.removeCallbacks(progressRunnable);

            this.fadeControls(false);
            this.resetOverlays(true, true, true);
            this.controllerShown = false;
        }
    }

    /**
     * Returns the player's duration only when it is positive; a null player or a value of zero or
     * less falls back to the cache.
     */
    private long getVideoDuration() {
        long duration = this.player != null ? this.player.getDuration() : 0;

        return duration > 0 ? this.player.getDuration() : this.videoDurationCache;
    }

    /**
     * Same fallback as getVideoDuration, applied to the current position.
     */
    private long getVideoPosition() {
        long position = this.player != null ? this.player.getCurrentPosition() : 0;

        return position > 0 ? this.player.getCurrentPosition() : this.videoPositionCache;
    }

    /**
     * Needs a non-null player. Each cache takes the player's value only when it is positive,
     * otherwise it keeps itself through the getter's fallback. The screen is redrawn only when no
     * seek is running, and the returned value is the position after the refresh.
     */
    private long updateFromPlayer() {
        this.videoDurationCache = this.player.getDuration() > 0 ?
                this.player.getDuration() :
                this.getVideoDuration();

        this.videoPositionCache = this.player.getCurrentPosition() > 0 ?
                this.player.getCurrentPosition() :
                this.getVideoPosition();

        if (!this.seeking) {
            this.updateTimeDisplay(this.getVideoPosition(), this.getVideoDuration());
            this.updateProgressBar(this.getVideoPosition(), this.getVideoDuration(), true);
            this.updatePausePlayButton();
        }

        return this.getVideoPosition();
    }

    /**
     * Needs a non-null player; it shows the pause icon while playing and the play icon otherwise.
     */
    private void updatePausePlayButton() {
        ImageButton button = (ImageButton) content.findViewById(ViewIds.pausePlay);
        button.setImageResource(this.player.isPlaying() ?
                R.drawable.ic_pause_white_24dp :
                R.drawable.ic_play_arrow_white_24dp);
    }

    /**
     * Clearing the position cache makes the display show the player's position, or 0 if the player
     * reports none. The bar is set without animation before startPlay, and then the update loop is
     * scheduled.
     */
    private void startPlayback() {
        this.videoPositionCache = 0L;
        this.updateTimeDisplay(this.getVideoPosition(),
                this.getVideoDuration());

        this.updateProgressBar(this.getVideoPosition(),
                this.getVideoDuration(), false);

        this.player.startPlay();
        this.updatePausePlayButton();
        this.schedulePlayerUpdate();
    }

    /**
     * Playing: pause and remember that the user paused. Not playing with a positive position and
     * duration and no user pause: restart through startPlayback. Otherwise player.start resumes,
     * e.g. after the user paused at 30 s. If the position exceeds the duration it logs and returns
     * before the button is updated.
     */
    private void togglePlayPause() {
        if (this.player == null) {
            timber.log.Timber.tag("MediaController")
                    .d("Could not pause/play on a null player");

        } else {
            if (this.player.isPlaying()) {
                this.pausedByUser = true;
                this.player.pause();
            } else {
                if (this.getVideoPosition() > 0L &&
                        this.getVideoDuration() > 0L && !this.pausedByUser) {
                    if (this.getVideoPosition() > this.getVideoDuration()) {
                        timber.log.Timber.tag("MediaController")
                                .d("What such an anomaly, position appears " +
                                "to exceed duration (p=" + this.getVideoPosition() + " > d=" +
                                this.getVideoDuration() + ")");

                        return;
                    }

                    this.startPlayback();
                } else {
                    this.player.start();
                }

                this.pausedByUser = false;
                this.schedulePlayerUpdate();
            }

            this.updatePausePlayButton();

        }
    }


    /**
     * Each flag hides one popup on its own; the track list popup may be null and is then skipped.
     */
    void resetOverlays
            (boolean volume, boolean trackList, boolean aspectRatio) {
        if (volume) {
            this.getVolumeControl().hidePopup();
        }

        if (trackList) {
            TrackListPopup popup = this.trackList;
            if (popup != null) {
                popup.dismiss();
            }
        }

        if (aspectRatio) {
            this.getAspectRatioControl().hidePopup();
        }

    }

    private void schedulePlayerUpdate() {
        // updatePosted keeps a second update from being posted while one is pending; it is only
        // set back to false from outside through setUpdatePosted.
        if (!this.updatePosted) {
            this.updatePosted = true;

            Function0<Unit> update = this.getUpdateWhenPlayerPlays();
            // The Function0 from the lazy field is wrapped in LambdaRunnable so the view can post
            // it.
            Runnable runnable = (Runnable) (update != null ?
                    new LambdaRunnable(update) : update);

            this.post(runnable);
        }

    }

    public final TrackListPopup getTrackList() {
        return this.trackList;
    }

    public final void setTrackList(TrackListPopup trackList) {
        this.trackList = trackList;
    }

    /**
     * Reads through findViewCached, which searches from this view and so also covers the inflated
     * content.
     */
    public final String getTitle() {
        TextView txtTitle = (TextView) findViewCached(ViewIds.txtTitle);
        return String.valueOf(txtTitle.getText().toString());
    }

    public final void setTitle(String value) {
        TextView txtTitle = (TextView) findViewCached(ViewIds.txtTitle);
        txtTitle.setText(value);
    }

    public final MediaPlayerHandle getPlayer() {
        return this.player;
    }

    /**
     * A non-null player starts the update loop right away; a null player is only logged, and
     * updates already posted are not removed.
     */
    public final void setPlayer(MediaPlayerHandle player) {
        this.player = player;
        MediaPlayerHandle current = this.player;
        if (current != null) {
            this.schedulePlayerUpdate();
        } else {
            timber.log.Timber.tag("MediaController")
                    .d("Skipping control updates, got null player");
        }

    }

    public final boolean isControllerShown() {
        return this.controllerShown;
    }

    /**
     * Branches that act fall through to the end, which records an interaction and consumes the
     * event. Repeats and key-up events for the playback keys are consumed with no action. Volume
     * keys are always consumed, mute and camera go to the parent, back hides the controls only
     * while shown, and menu hides them.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // only a fresh press (no repeat, ACTION_DOWN) triggers an action
        boolean valid = event != null && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        Integer keyCode = event != null ? event.getKeyCode() : null;

        if (keyCode != null && (keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
            // space, headset hook, media play/pause
            if (!valid) {
                return true;
            }

            // togglePlayPause handles a null player itself by logging.
            this.togglePlayPause();
        } else if (keyCode != null && keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            // media play
            if (!valid) {
                return true;
            }

            // Play and pause keys are consumed without action while no player is set.
            if (this.player == null || this.player.isPlaying()) {
                return true;
            }

            this.player.start();
            this.updatePausePlayButton();
        } else if (keyCode != null && (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE)) {
            // media stop, media pause
            if (!valid) {
                return true;
            }

            if (this.player == null || !this.player.isPlaying()) {
                return true;
            }

            this.player.pause();
            this.updatePausePlayButton();
        } else if (keyCode != null && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // volume down
            if (valid) {
                this.onUserInteraction();
                VolumeControl volumeControl = this.getVolumeControl();
                LinearLayout volumeControls = (LinearLayout) this.findViewCached(ViewIds.volumeControls);
                volumeControl.decreaseVolume(volumeControls);
            }

            return true;
        } else if (keyCode != null && keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // volume up
            if (valid) {
                this.onUserInteraction();
                VolumeControl volume = this.getVolumeControl();
                LinearLayout volumeControls = (LinearLayout) this.findViewCached(ViewIds.volumeControls);
                volume.increaseVolume(volumeControls);
            }

            return true;
        } else if (keyCode != null && (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE || keyCode == KeyEvent.KEYCODE_CAMERA)) {
            // volume mute, camera
            return super.dispatchKeyEvent(event);
        } else if (keyCode != null && (keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_BACK)) {
            // escape, back
            if (valid && this.controllerShown) {
                this.removeUpdates();
                return true;
            }

            return super.dispatchKeyEvent(event);
        } else if (keyCode != null && keyCode == KeyEvent.KEYCODE_MENU) {
            // menu
            if (!valid) {
                return true;
            }

            this.removeUpdates();
            return true;
        } else {
            // Any other key counts as an interaction but is still passed on to the parent.
            this.onUserInteraction();
            return super.dispatchKeyEvent(event);
        }

        this.onUserInteraction();
        return true;
    }

    /**
     * ACTION_DOWN (0) and ACTION_UP (1) count as interactions and ACTION_CANCEL (3) hides the
     * controls. Every touch event is consumed, whatever its action.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Integer action;
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }

        if ((action != null && action == 0) || (action != null && action == 1)) {
            this.onUserInteraction();
        } else if (action != null && action == 3) {
            this.removeUpdates();
        }

        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        this.onUserInteraction();
        return super.onTrackballEvent(ev);
    }

    private void onUserInteraction() {
        // The timestamp is updated even with no player or during a seek, and is read through
        // getLastInteractionTime.
        this.lastInteractionTime = System.currentTimeMillis();
        if (this.player != null && !this.seeking) {
            this.updateFromPlayer();
            // Only the change from hidden to shown fades in, starts the update loop and schedules
            // the hide check; while the controls are already shown an interaction just refreshes
            // the display.
            if (!this.controllerShown) {
                this.fadeControls(true);

                this.controllerShown = true;
                this.schedulePlayerUpdate();
                this.scheduleHide();
            }
        }

    }

    /**
     * The indicator is GONE, not INVISIBLE, when not loading, so it takes no layout space.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        ProgressBar loadingIndicator = (ProgressBar) this.content.findViewById(ViewIds.loadingIndicator);
        loadingIndicator.setVisibility(loading ? VISIBLE : GONE);
    }

    private final AspectRatioControl getAspectRatioControl() {
        Lazy lazy = this.aspectRatioControl;
        return (AspectRatioControl) lazy.getValue();
    }

    private final Formatter getFormatter() {
        Lazy lazy = formatter;
        return (Formatter) lazy.getValue();
    }

    private final VolumeControl getVolumeControl() {
        Lazy lazy = this.volumeControl;
        return (VolumeControl) lazy.getValue();
    }

    /**
     * The lambdas come from their factories; schedulePlayerUpdate and removeUpdates wrap them in
     * LambdaRunnable.
     */
    private final Function0<Unit> getUpdateProgress() {
        Lazy lazy = this.updateProgress;
        return (Function0) lazy.getValue();
    }

    private final Function0<Unit> getUpdateWhenPlayerPlays() {
        Lazy lazy = this.updateWhenPlayerPlays;
        return (Function0) lazy.getValue();
    }

    /**
     * A lookup that finds nothing stores null, and since get then returns null the next call
     * searches again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();

        }

        HashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);

        }

        return view;
    }

    public static final List getAspectRatios() {
        return aspectRatios;
    }

    /**
     * Static bridges that let the listener and runnable classes reach private members of a given
     * controller.
     */
    public static final void togglePlayPauseOf(MediaController controller) {
        controller.togglePlayPause();
    }

    public static final void seekBySecondsOf(MediaController controller, long seconds) {
        controller.seekBySeconds(seconds);
    }

    public static final void updateTimeDisplayOf(MediaController controller, long position, long duration) {
        controller.updateTimeDisplay(position, duration);
    }

    /**
     * Bit 4 of the mask forces animate to true whatever was passed; the marker is ignored.
     * Example: mask 4 with animate false still animates.
     */
    static void updateProgressBar$default(MediaController controller, long position, long duration,
                                          boolean animate, int mask, Object marker) {
        controller.updateProgressBar(position, duration, (mask & 4) != 0 ? true : animate);
    }

    /**
     * Clearing this lets schedulePlayerUpdate post the update runnable again.
     */
    public static final void setUpdatePosted(MediaController controller, boolean updatePosted) {
        controller.updatePosted = updatePosted;
    }

    /**
     * Bits 1, 2 and 4 force the volume, track list and aspect-ratio flags to false. Example: mask
     * 3 keeps only the aspect-ratio flag from the arguments.
     */
    static void resetOverlays(MediaController controller, boolean volume, boolean trackList,
                                      boolean aspectRatio, int mask, Object marker) {
        controller.resetOverlays((mask & 1) != 0 ? false : volume, (mask & 2) != 0 ? false : trackList,
                (mask & 4) != 0 ? false : aspectRatio);
    }

    public static final AspectRatioControl aspectRatioControlOf(MediaController controller) {
        return controller.getAspectRatioControl();
    }

    public static final void setSeeking(MediaController controller, boolean seeking) {
        controller.seeking = seeking;
    }

    public static final View getContent(MediaController controller) {
        return controller.content;
    }

    public static final StringBuilder getFormatBuilder(MediaController controller) {
        return controller.formatBuilder;
    }

    public static final long getLastInteractionTime(MediaController controller) {
        return controller.lastInteractionTime;
    }

    public static final Function0<Unit> getUpdateProgressOf(MediaController controller) {
        return controller.getUpdateProgress();
    }

    public static final Function0<Unit> getUpdateWhenPlayerPlaysOf(MediaController controller) {
        return controller.getUpdateWhenPlayerPlays();
    }

    public static final long getVideoDurationOf(MediaController controller) {
        return controller.getVideoDuration();
    }

    /**
     * The cast needs the lazily built volume control to be a VolumeController.
     */
    public static final VolumeController getVolumeControlOf(MediaController controller) {
        return (VolumeController) controller.getVolumeControl();
    }

    public static final void removeUpdatesOf(MediaController controller) {
        controller.removeUpdates();
    }

    public static final boolean isSeeking(MediaController controller) {
        return controller.seeking;
    }

    public static final void scheduleHideOf(MediaController controller) {
        controller.scheduleHide();
    }

    public static final long updateFromPlayerOf(MediaController controller) {
        return controller.updateFromPlayer();
    }

    static {
        // Builds the single Companion and the aspect mode list once, when the class is loaded.
        Companion = new MediaController.Companion((DefaultConstructorMarker) null);
        aspectRatios = kotlin.collections.CollectionsKt.listOf(new AspectRatio[] {
                AspectRatio.BEST_FIT,
                AspectRatio.ASPECT_16_9,
                AspectRatio.ASPECT_4_3,
                AspectRatio.FILL,
                AspectRatio.FIT_SCREEN,
                AspectRatio.ORIGINAL});
    }

    public static final Companion Companion;

}
