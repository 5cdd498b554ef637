package com.lornevo.yunotv.ui.movies;

import android.view.View;
import android.widget.ImageView;

import com.lornevo.yunotv.databinding.MovieItemBinding;
import com.lornevo.yunotv.vo.Movie;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on the poster to the adapter's movie click listener, passing the bound movie and
 * its image view.
 */
final class PosterClickListener implements View.OnClickListener {
    final MovieItemBinding binding;
    final MovieAdapter adapter;

    PosterClickListener(MovieItemBinding binding, MovieAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time from the binding, so a recycled row reports the movie it shows now
        // rather than the one it first showed.
        Movie movie = binding.getMovie();

        // Does nothing when no movie is bound yet or the adapter was built without a click
        // listener.
        if (movie != null) {
            Function2 movieClickListener = MovieAdapter.getMovieClickListener(adapter);
            if (movieClickListener != null) {
                Intrinsics.checkExpressionValueIsNotNull(movie, "movie");
                ImageView image = binding.poster;
                // Throws IllegalStateException if the binding has no poster view.
                Intrinsics.checkExpressionValueIsNotNull(image, "image");

                movieClickListener.invoke(movie, image);
            }
        }
    }
}
