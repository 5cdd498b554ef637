package com.lornevo.yunotv.ui.movie;

import com.lornevo.yunotv.vo.Movie;

/**
 * Called when the favorite state of a movie is toggled.
 */
public interface MovieToggleListener {

    /**
     * Only the movie is passed; implementations read the new toggle state themselves.
     */
    void onFavoriteToggled(Movie movie);
}
