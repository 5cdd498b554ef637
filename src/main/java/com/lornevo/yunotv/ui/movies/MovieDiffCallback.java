package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.vo.Movie;

/**
 * Diff rules for the paged movie list.
 */
public final class MovieDiffCallback extends androidx.recyclerview.widget.t.c_2<Movie> {
    MovieDiffCallback() {
    }

    @Override
    public boolean b(Movie movie, Movie movie2) {
        h.e.b.h_2.b(movie, "oldItem");
        h.e.b.h_2.b(movie2, "newItem");
        return h.e.b.h_2.a((Object) movie.getId(), (Object) movie2.getId())
                && h.e.b.h_2.a((Object) movie.getName(), (Object) movie2.getName());
    }

    @Override
    public boolean a(Movie movie, Movie movie2) {
        h.e.b.h_2.b(movie, "oldItem");
        h.e.b.h_2.b(movie2, "newItem");
        return h.e.b.h_2.a((Object) movie.getRating(), (Object) movie2.getRating())
                && h.e.b.h_2.a((Object) movie.getImageUrl(), (Object) movie2.getImageUrl());
    }
}
