/*
 * Abstract binding for one movie list item. It holds the five mapped views and the Movie being
 * shown, and leaves binding that Movie to an implementation of setMovie.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vo.Movie;

public abstract class MovieItemBinding extends ViewDataBinding {
    public final TextView category;
    public final FrameLayout focusShadow;
    public final ImageView poster;
    public final LinearLayout container;
    public final TextView name;
    protected Movie movie;

    protected MovieItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView category, FrameLayout focusShadow
        , ImageView poster, LinearLayout container
        , TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
        this.category = category;
        this.focusShadow = focusShadow;
        this.poster = poster;
        this.container = container;
        this.name = name;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so no variable can be set by id; the movie has to go through
        // setMovie.
        return false;
    }
    public abstract void setMovie(Movie movie);

    public Movie getMovie() {
        return movie;
    }

    @Deprecated
    public static MovieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MovieItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.movie_item, root, attachToRoot, bindingComponent);
    }
}
