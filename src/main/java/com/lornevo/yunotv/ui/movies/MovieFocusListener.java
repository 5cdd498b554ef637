/*
 * Forwards focus changes on a movie poster to MovieAdapter, which animates the poster and shows or
 * hides the item's focus shadow.
 */
package com.lornevo.yunotv.ui.movies;

import android.view.View;
import android.widget.ImageView;

import com.lornevo.yunotv.databinding.MovieItemBinding;

import kotlin.jvm.internal.Intrinsics;

final class MovieFocusListener implements View.OnFocusChangeListener {
    final MovieItemBinding binding;
    final MovieAdapter adapter;

    MovieFocusListener(MovieItemBinding binding, MovieAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        MovieAdapter movieAdapter = adapter;
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "root");
        ImageView image = binding.poster;
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        // The changed view v is unused. The root and the poster always come from the binding this
        // listener was created with.
        MovieAdapter.dispatchFocus(movieAdapter, hasFocus, root, image);
    }
}
