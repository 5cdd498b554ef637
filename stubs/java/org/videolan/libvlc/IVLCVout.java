// Stand-in for libvlc's video output (org.videolan.libvlc.IVLCVout; in libvlc-all 3.6 it sits in
// org.videolan.libvlc.interfaces, the code imports this package). Nothing is drawn: MediaPlayer
// reports a fixed 1280x720 (SAR 1:1) video layout to the OnNewVideoLayoutListener of attachViews
// once a media is playing.
package org.videolan.libvlc;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public interface IVLCVout {
    void setVideoView(SurfaceView videoSurfaceView);

    void setVideoSurface(Surface videoSurface, SurfaceHolder surfaceHolder);

    void attachViews(OnNewVideoLayoutListener onNewVideoLayoutListener);

    void detachViews();

    void setWindowSize(int width, int height);

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight,
                              int sarNum, int sarDen);
    }
}
