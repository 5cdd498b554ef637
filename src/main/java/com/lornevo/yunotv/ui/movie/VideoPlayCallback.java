package com.lornevo.yunotv.ui.movie;

/**
 * Called to play a video with the given title and path.
 */
public interface VideoPlayCallback {

    /**
     * videoPath is a local path or a YouTube link, depending on the implementation.
     */
    void onPlay(String title, String videoPath);
}
