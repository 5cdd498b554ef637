/*
 * Tells DiffUtil how to compare movies when a new list is submitted: identity by id and name, and
 * visible content by rating and image url.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.vo.Movie;

import kotlin.jvm.internal.Intrinsics;

public final class MovieDiffCallback extends DiffUtil.ItemCallback<Movie> {
    MovieDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Movie movie, Movie movie2) {
        Intrinsics.checkParameterIsNotNull(movie, "oldItem");
        Intrinsics.checkParameterIsNotNull(movie2, "newItem");
        // A movie whose name changes under the same id counts as a different item, so it is
        // removed and reinserted instead of being updated in place.
        return Intrinsics.areEqual((Object) movie.getId(), (Object) movie2.getId())
                && Intrinsics.areEqual((Object) movie.getName(), (Object) movie2.getName());
    }

    @Override
    public boolean areContentsTheSame(Movie movie, Movie movie2) {
        Intrinsics.checkParameterIsNotNull(movie, "oldItem");
        Intrinsics.checkParameterIsNotNull(movie2, "newItem");
        return Intrinsics.areEqual((Object) movie.getRating(), (Object) movie2.getRating())
                && Intrinsics.areEqual((Object) movie.getImageUrl(), (Object) movie2.getImageUrl());
    }
}
