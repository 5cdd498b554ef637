package com.lornevo.yunotv.ui.movies;

import android.view.View;
import android.widget.ImageView;

import com.lornevo.yunotv.databinding.MovieItemBinding;
import com.lornevo.yunotv.vo.Movie;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on the item image to the adapter's image loader, passing the bound movie and
 * its image view.
 */
final class MovieClickListener2 implements View.OnClickListener {
    final MovieItemBinding binding;
    final MovieAdapter adapter;

    MovieClickListener2(MovieItemBinding binding, MovieAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Movie movie = binding.getMovie();

        // Does nothing when no movie is bound yet or the adapter was built without an image
        // loader.
        if (movie != null) {
            Function2 imageLoader = MovieAdapter.getImageLoader(adapter);
            if (imageLoader != null) {
                Intrinsics.checkExpressionValueIsNotNull(movie, "movie");
                ImageView image = binding.poster;
                Intrinsics.checkExpressionValueIsNotNull(image, "image");

                imageLoader.invoke(movie, image);
            }
        }
    }
}
