package com.lornevo.yunotv.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import d.a.a.f.e_2;
import d.a.a.f.f_2;
import d.a.a.k_2;
import d.a.a.m_2;

/**
 * Loader for images
 * @param activity required the activity the image requests are bound to
 */
public final class ImageLoader {

    private final FragmentActivity activity;

    public ImageLoader(@NonNull FragmentActivity activity){
        this.activity = activity;
    }

    /**
     * Loads an image into an image view
     * @param image required the image view to load the image into
     * @param url required the url of the image to load
     * @param listener optional listener to attach to the request
     * @param placeholder optional drawable shown when the url is empty
     */
    public void loadImage(@NonNull ImageView image, @Nullable String url, @Nullable e_2<Drawable> listener, @Nullable Drawable placeholder){
        // A null or empty url never reaches the request; the placeholder, possibly null, is set
        // directly so a recycled view drops its old image.
        if(url == null || url.length() == 0){
            image.setImageDrawable(placeholder);
            return;
        }
        // Requests are tied to the activity given at construction, not to the view.
        m_2 manager = d.a.a.c_2.a(activity);
        d.a.a.f.f_2 options = new f_2();
        // The placeholder is added to the options only when one is given.
        if(placeholder != null){
            options.a(placeholder);
        }
        manager.a(options);
        k_2<Drawable> builder = manager.a(url);

        // A null listener is passed through as is.
        builder.b(listener);

        builder.a(image);
    }

}
