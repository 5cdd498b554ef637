/*
 * Static view helpers called from bindings: one switches a view between visible and gone, one
 * moves a progress bar to a value with a short animation, and one starts a stream on a VLC view
 * only when the address is new. They share no state, and the private constructor makes the static
 * instance the only one.
 */
package com.lornevo.yunotv.binding;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.yunotv.vlc.VlcVideoView;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * List of binding adapters used in the application
 */
public final class BindingAdapters {

    /**
     * Singleton instance of this class
     */
    public static final BindingAdapters instance = new BindingAdapters();

    private BindingAdapters(){}

    public static void setVisible(@NonNull View view, boolean visible){
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setProgress(@NonNull ProgressBar progressBar, int progress){
        // The animated two-argument setProgress is used from N_MR1 on; below that, ObjectAnimator
        // animates the bar's "progress" property to the target over 80 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            progressBar.setProgress(progress, true);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animator.setDuration(80);
        animator.start();
    }

    public static void playStream(@NonNull VlcVideoView player, @Nullable String url){
        Timber.d("Trying to play stream at "+url);
        if(url == null || url.length() == 0){
            return;
        }
        // Null-safe equality; a rebind that passes the same address returns here, so the running
        // stream is not restarted.
        if(Intrinsics.areEqual(player.getCurrentPath(), url)){
            Timber.d("url is the same as the player current path, skipping it.");
            return;
        }
        player.setPath(url);
        player.startPlay();
    }

}
