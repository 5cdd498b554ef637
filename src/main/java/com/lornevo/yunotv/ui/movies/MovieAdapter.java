/*
 * Binds paged Movie items to poster views in a list driven by focus. Each binding gets one click
 * listener and one focus listener when it is created. Those listeners call back into the adapter
 * through its static accessors, because the click listener and the focus logic are private.
 * Gaining focus shrinks the poster with a short animation and shows the focus shadow, and losing
 * focus restores both.
 */
package com.lornevo.yunotv.ui.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.MovieItemBinding;
import com.lornevo.yunotv.ui.actions.DataBoundPagedAdapter;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Movies Adapter.
 */
public final class MovieAdapter extends DataBoundPagedAdapter<Movie, MovieItemBinding> {
    private final BindingComponent bindingComponent;
    /**
     * May be null; clicks are then ignored by PosterClickListener.
     */
    private final Function2<Movie, ImageView, Unit> movieClickListener;

    /**
     * [movieClickListener] is invoked with the movie and its image view when an item is clicked.
     */
    public MovieAdapter(final BindingComponent bindingComponent,
                        final AppExecutors appExecutors,
                        final Function2<? super Movie, ? super ImageView, Unit> movieClickListener) {
        // The base adapter receives MovieDiffCallback to compare paged items.
        super(appExecutors, new MovieDiffCallback());
        Intrinsics.checkParameterIsNotNull(bindingComponent, "bindingComponent");
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");

        this.bindingComponent = bindingComponent;
        // The cast drops the wildcard bounds. PosterClickListener only invokes the listener with a
        // Movie and an ImageView.
        this.movieClickListener = (Function2<Movie, ImageView, Unit>) movieClickListener;
    }

    public static final Function2 getMovieClickListener(MovieAdapter adapter) {
        return adapter.movieClickListener;
    }

    /**
     * Animates both scale axes over 100 ms. The end action sets the same values directly, so the
     * view keeps the target scale once the animation finishes.
     */
    private void animateScale(ImageView view, float scaleX, float scaleY) {
        ViewPropertyAnimator animation = view.animate()
                .scaleX(scaleX).scaleY(scaleY)
                .withEndAction(new ScaleRunnable(view, scaleX, scaleY));
        animation.setDuration((long) 100);
        animation.start();
    }

    public static final void dispatchFocus(MovieAdapter adapter, boolean hasFocus, View root, ImageView image) {
        adapter.updateFocus(hasFocus, root, image);
    }

    /**
     * Scales the image down while the item has focus and shows the focus shadow.
     */
    private void updateFocus(boolean hasFocus, View root, ImageView image) {
        // On focus the poster scales to 93% width and 97% height, so a 200 px wide poster draws
        // about 186 px wide. On blur both axes return to 1.
        animateScale(image, hasFocus ? 0.93f : 1f, hasFocus ? 0.97f : 1f);
        // The shadow is looked up on the item root, not on the poster, so root must be the
        // binding's root view.
        FrameLayout focusShadow = (FrameLayout) root.findViewById(ViewIds.focusShadow);
        Intrinsics.checkExpressionValueIsNotNull(focusShadow, "root.focusShadow");
        // GONE rather than INVISIBLE, so the hidden shadow takes no layout space.
        focusShadow.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    protected MovieItemBinding createBinding(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        MovieItemBinding movieItemBinding =
                MovieItemBinding
                        .inflate(LayoutInflater.from(parent.getContext()),
                                parent,
                                false,
                                bindingComponent);

        // The listeners are set once per created binding and read the bound movie only when they
        // fire. A recycled view therefore reports whichever movie bind set last.
        movieItemBinding.poster.setOnClickListener(new PosterClickListener(movieItemBinding, this));
        movieItemBinding.poster.setOnFocusChangeListener(new MovieFocusListener(movieItemBinding, this));

        return movieItemBinding;
    }

    @Override
    protected void bind(MovieItemBinding binding, Movie item) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only the data changes here, and the listeners attached in createBinding stay in place.
        binding.setMovie(item);
    }
}
