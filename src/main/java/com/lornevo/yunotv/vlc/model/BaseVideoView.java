/*
 * A TextureView base that owns one VlcPlayer and forwards every MediaPlayerControl call to it. The
 * subclass supplies the player through createPlayer, which the constructor calls, and surface
 * texture events go to a SurfaceTextureHandler built on this view. Beyond forwarding, it maps
 * AspectRatio modes onto libVLC's aspect ratio and scale, and flips the view for mirroring.
 */
package com.lornevo.yunotv.vlc.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.vlc.listener.MediaListenerEvent;
import org.videolan.vlc.listener.MediaPlayerControl;

/**
 * A TextureView that shows the video of the VlcPlayer its subclass creates; the player control
 * calls go to that player.
 */
public abstract class BaseVideoView extends TextureView implements MediaPlayerControl {
    /**
     * Created once in the constructor and kept for the view's life; releasePlayer ends it.
     */
    final VlcPlayer player;

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // createPlayer runs inside this constructor, before the subclass's own field initializers,
        // so it must not rely on subclass fields.
        this.player = this.createPlayer(context);
        // Set after the player exists, so surface events always find one.
        this.setSurfaceTextureListener(new SurfaceTextureHandler(this));
    }

    public abstract VlcPlayer createPlayer(Context context);

    public final void setMediaListenerEvent(MediaListenerEvent mediaListenerEvent) {
        this.player.setMediaListenerEvent(mediaListenerEvent);
    }

    public final MediaPlayer getMediaPlayer() {
        return this.player.getMediaPlayer();
    }

    /**
     * Applies a mode of the aspect ratio list: a fixed ratio, the view's own ratio (FILL), a zoom
     * that covers the view (FIT_SCREEN), the video's pixel size (ORIGINAL) or the best fit.
     */
    public final void setAspectRatio(AspectRatio aspectRatio) {
        MediaPlayer mediaPlayer = this.getMediaPlayer();
        // The visible video size from the player's last layout callback; both values stay 0 until
        // the first callback.
        int videoWidth = this.player.getVideoWidth();
        int videoHeight = this.player.getVideoHeight();
        // The switch map turns the mode's ordinal into a case. Scale 0 lets libVLC fit the video
        // to the view, and scale 1 shows it at its pixel size.
        switch (AspectRatioSwitchMap.AR_TO_DIS_AR_MODE[aspectRatio.ordinal()]) {
            case 1:
                mediaPlayer.setAspectRatio("16:9");
                mediaPlayer.setScale(0f);
                break;
            case 2:
                mediaPlayer.setAspectRatio("4:3");
                mediaPlayer.setScale(0f);
                break;
            case 3:
                mediaPlayer.setAspectRatio(null);
                mediaPlayer.setScale(1f);
                break;
            case 4:
                // Cover zoom takes the larger of the two view-to-video ratios. For example, a
                // 1920x1080 view and a 640x480 video give max(3.0, 2.25) = 3.0, which draws the
                // video at 1920x1440, filling the width and cropping the height.
                mediaPlayer.setAspectRatio(null);
                // Until the video size is known this is the best fit.
                mediaPlayer.setScale(videoWidth * videoHeight == 0 ? 0f
                        : Math.max((float) this.getWidth() / videoWidth, (float) this.getHeight() / videoHeight));
                break;
            case 5:
                // Uses the view's own size as the ratio, so a 1920x1080 view gives "1920:1080" and
                // the video is stretched to the view.
                mediaPlayer.setAspectRatio(this.getWidth() + ":" + this.getHeight());
                mediaPlayer.setScale(0f);
                break;
            default:
                mediaPlayer.setAspectRatio(null);
                mediaPlayer.setScale(0f);
                break;
        }
    }

    /**
     * Stops the player but keeps it, so it can be started again; releasePlayer frees it for good.
     */
    public void onStop() {
        this.player.onStop();
    }

    /**
     * Frees the player and its LibVLC, after which the player calls of this view can no longer be
     * used.
     */
    public void releasePlayer() {
        this.player.release();
    }

    @Override
    public void setPath(String path) {
        this.player.setPath(path);
    }

    @Override
    public void startPlay() {
        this.player.startPlay();
    }

    @Override
    public void start() {
        this.player.start();
    }

    @Override
    public void pause() {
        this.player.pause();
    }

    @Override
    public int getDuration() {
        return this.player.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        this.player.seekTo(position);
    }

    @Override
    public void seekTo(long position) {
        this.player.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return this.player.getBufferPercentage();
    }

    @Override
    public boolean canPause() {
        return this.player.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return this.player.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return this.player.canSeekForward();
    }

    @Override
    public int getAudioSessionId() {
        return this.player.getAudioSessionId();
    }

    @Override
    public boolean isPrepare() {
        return this.player.isPrepare();
    }

    @Override
    public boolean canControl() {
        return this.player.canControl();
    }

    @Override
    public void setLoop(boolean loop) {
        this.player.setLoop(loop);
    }

    @Override
    public boolean isLoop() {
        return this.player.isLoop();
    }

    @Override
    public void setMirror(boolean mirror) {
        this.player.setMirror(mirror);
        // Mirroring flips the view horizontally.
        this.setScaleX(mirror ? -1f : 1f);
    }

    @Override
    public boolean getMirror() {
        return this.player.getMirror();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.player.getPlaybackSpeed();
    }

    @Override
    public boolean setPlaybackSpeedMedia(float speed) {
        return this.player.setPlaybackSpeedMedia(speed);
    }
}
