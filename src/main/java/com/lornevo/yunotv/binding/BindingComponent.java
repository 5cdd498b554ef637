/*
 * Gives data bindings one ImageLoader tied to the given activity, created once in the constructor
 * and returned by a(), which MovieDetailBindingImpl calls to load its poster.
 */
package com.lornevo.yunotv.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

public final class BindingComponent implements DataBindingComponent {

    private final FragmentActivity activity;
    private final ImageLoader imageLoader;

    public BindingComponent(@NonNull FragmentActivity activity){
        this.activity = activity;
        this.imageLoader = new ImageLoader(this.activity);
    }

    @NonNull
    @Override
    public ImageLoader a() {
        return imageLoader;
    }

}
