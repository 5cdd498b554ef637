/*
 * Video view built on BaseVideoView that supplies a libVLC-backed VlcPlayer through createPlayer
 * and ties playback to the host's lifecycle. When the context is a LifecycleOwner, the view
 * observes it: ON_START starts playback, ON_STOP runs the base stop and ON_DESTROY releases the
 * player. setPath also keeps a copy of the path, which getCurrentPath returns.
 */
package com.lornevo.yunotv.vlc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lornevo.yunotv.vlc.model.AspectRatio;
import com.lornevo.yunotv.vlc.model.BaseVideoView;
import com.lornevo.yunotv.vlc.model.VlcPlayer;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.vlc.util.VLCOptions;

public class VlcVideoView extends BaseVideoView implements LifecycleObserver, MediaPlayerHandle {

    public static final Companion Companion = new Companion();

    private String currentPath;


    public VlcVideoView(Context context) {
        this(context, null);
    }


    public VlcVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VlcVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerLifecycleOwner(context, attrs, defStyleAttr);
    }


    private void registerLifecycleOwner(Context context,  AttributeSet attrs, int defStyleAttr) {
        // Without a LifecycleOwner no observer is added and setLoop is not called here, so the
        // host must call onStart, onStop and onDestroy itself.
        if (!(context instanceof LifecycleOwner)) {
            timber.log.Timber.tag("VlcVideoView").d("The owning context is not a LifecycleOwner, onStop/onDestroy must be handled manually");
            return;
        }

        setLoop(false);
        LifecycleOwner lifecycleOwner = (LifecycleOwner)context;
        lifecycleOwner.getLifecycle().addObserver(this);

    }


    @Override
    public VlcPlayer createPlayer(Context context) {
        // Each player gets its own LibVLC instance, built from the app's option list.
        ArrayList<String> libOptions = VLCOptions.getLibOptions(context);
        return new VlcPlayer(new LibVLC(context, libOptions));
    }

    @Override
    public void setAspectRatio2(AspectRatio aspect) {
        // Passes the ratio straight to BaseVideoView.
        setAspectRatio(aspect);
    }

    public final String getCurrentPath() {
        return this.currentPath;
    }


    /**
     * Called automatically when the observed lifecycle owner is destroyed.
     * */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        super.releasePlayer();
    }


    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void onStart() {
        // Starts playback on every ON_START; the path must already be set.
        startPlay();
    }


    @Override
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        super.onStop();
    }


    public final void setCurrentPath(String path) {
        this.currentPath = path;
    }


    @Override
    public void setPath(String path) {
        // The base class handles the new path first; only then is the copy for getCurrentPath
        // updated.
        super.setPath(path);
        this.currentPath = path;
    }


    public static final class Companion {
        private Companion() {
        }


    }


}
