// Stand-in for the VLC wrapper SDK's player control (org.videolan.vlc.listener, no Maven source):
// android's MediaController.MediaPlayerControl plus the members the app's players implement.
package org.videolan.vlc.listener;

public interface MediaPlayerControl extends android.widget.MediaController.MediaPlayerControl {
    void seekTo(long pos);

    boolean isPrepare();

    boolean canControl();

    void startPlay();

    void setLoop(boolean isLoop);

    boolean isLoop();

    void setMirror(boolean mirror);

    boolean getMirror();

    float getPlaybackSpeed();

    boolean setPlaybackSpeedMedia(float speed);

    void setPath(String path);
}
