package com.lornevo.yunotv.ui.movie;

/**
 * Plays the movie's own video, which may be resumed by the movie id.
 */
public final class LocalPlayListener implements VideoPlayCallback {
    final MovieActivity activity;

    @Override
    public void onPlay(String title, String videoPath) {
        MovieActivity activity = this.activity;
        // Mask 4 forces isYoutube to false, and the movie id is kept so playback can resume.
        MovieActivity.access$startPlayer(activity, title, videoPath, false, MovieActivity.access$getMovie(activity).getId(), 4, null);
    }

    LocalPlayListener(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }
}
