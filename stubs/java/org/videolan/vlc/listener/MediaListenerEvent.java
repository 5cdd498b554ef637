// Stand-in for the VLC wrapper SDK's player listener (org.videolan.vlc.listener, no Maven source):
// the callbacks a video view sends to the app about its player.
package org.videolan.vlc.listener;

public interface MediaListenerEvent {
    /** Buffering progress: percent 0..100 (100 = done). */
    void eventBuffing(int event, float buffing);

    /** The player starts opening a media. */
    void eventPlayInit(boolean openingVideo);

    /** Playback stopped; isPlayError when it stopped because of an error. */
    void eventStop(boolean isPlayError);

    /** The media could not be played; show = whether the error should be shown. */
    void eventError(int event, boolean show);

    /** Playing (true) or paused (false). */
    void eventPlay(boolean isPlaying);
}
