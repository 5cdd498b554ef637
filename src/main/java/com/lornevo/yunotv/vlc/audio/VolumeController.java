/*
 * Steps the music stream volume up or down and shows the resulting percentage in the controls
 * layout it is given. Both directions go through adjustVolume, which makes the layout visible and
 * remembers it in shownControls. hidePopup hides that layout and forgets it. The AudioManager is
 * fetched from the context only on the first adjustment.
 */
package com.lornevo.yunotv.vlc.audio;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vlc.volume.VolumeControl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raises or lowers the music stream one step and shows the new level, in percent, in the volume
 * controls until hidePopup.
 */
public final class VolumeController implements VolumeControl {
    /**
     * The companion has no members.
     */
    public static final VolumeController.Companion companion = new VolumeController.Companion((DefaultConstructorMarker) null);
    private final Lazy audioManager$delegate;
    /**
     * The layout made visible by the last adjustment, or null when nothing is shown.
     */
    private LinearLayout shownControls;

    public VolumeController(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.audioManager$delegate = LazyKt.lazy(new AudioManagerProvider(context));
    }

    private final AudioManager getAudioManager() {
        return (AudioManager) this.audioManager$delegate.getValue();
    }

    @Override
    public void increaseVolume(LinearLayout volumeControls) {
        this.adjustVolume(volumeControls, AudioManager.ADJUST_RAISE);
    }

    @Override
    public void decreaseVolume(LinearLayout volumeControls) {
        this.adjustVolume(volumeControls, AudioManager.ADJUST_LOWER);
    }

    @Override
    public void hidePopup() {
        // Does nothing visible when no layout is shown, can be called repeatedly, and always
        // leaves shownControls null.
        LinearLayout controls = this.shownControls;
        if (controls != null) {
            controls.setVisibility(View.GONE);
        }
        this.shownControls = null;
    }

    private final void adjustVolume(LinearLayout volumeControls, int direction) {
        Intrinsics.checkParameterIsNotNull(volumeControls, "volumeControls");
        AudioManager audioManager = this.getAudioManager();
        // Flags 0 change the level without the system volume UI or a sound, so only these controls
        // show the change.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0);
        // e.g. level 7 of 15 shows "46%"
        int percent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        TextView volumePercent = (TextView) volumeControls.findViewById(ViewIds.volumePercent);
        volumePercent.setText(percent + "%");
        volumeControls.setVisibility(View.VISIBLE);
        // A later adjustment with another layout replaces this one, and hidePopup then hides only
        // the last.
        this.shownControls = volumeControls;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
