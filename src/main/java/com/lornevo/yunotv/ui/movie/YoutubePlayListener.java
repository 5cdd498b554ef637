/*
 * Trailer play handler: calls startPlayer with isYoutube true and mask 8, which drops the movie
 * id, so resume extras are never added.
 */
package com.lornevo.yunotv.ui.movie;

/**
 * Plays a YouTube link, which is never resumed.
 */
public final class YoutubePlayListener implements VideoPlayCallback {
    final MovieActivity activity;

    @Override
    public void onPlay(String title, String youTubeUrl) {
        MovieActivity.access$startPlayer(activity, title, youTubeUrl, true, null, 8, null);
    }

    YoutubePlayListener(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }
}
