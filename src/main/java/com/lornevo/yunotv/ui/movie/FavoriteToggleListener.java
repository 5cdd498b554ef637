/*
 * Click handler for the favorite toggle: it reads the toggle's checked state and adds the movie to
 * favorites or removes it, through the activity's view model.
 */
package com.lornevo.yunotv.ui.movie;

import android.widget.ToggleButton;

import com.lornevo.yunotv.databinding.MovieDetailBinding;
import com.lornevo.yunotv.vo.Movie;

/**
 * Adds or removes the movie from the favorites depending on the toggle state.
 */
public final class FavoriteToggleListener implements MovieToggleListener {
    final MovieDetailBinding binding;
    final MovieActivity activity;

    @Override
    public void onFavoriteToggled(Movie movie) {
        ToggleButton toggleButton = binding.favoriteToggle;
        if (toggleButton.isChecked()) {
            MovieActivity.access$getViewModel(activity).addFavorite(movie);
        } else {
            // Removal needs only the movie id; the view model stays null until the activity's
            // initViewModel has run.
            MovieActivity.access$getViewModel(activity).removeFavoriteById(movie.getId());
        }
    }

    FavoriteToggleListener(MovieDetailBinding movieDetailBinding, MovieActivity movieActivity) {
        this.binding = movieDetailBinding;
        this.activity = movieActivity;
    }
}
