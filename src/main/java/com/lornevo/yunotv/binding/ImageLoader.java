package com.lornevo.yunotv.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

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
    public void loadImage(@NonNull ImageView image, @Nullable String url, @Nullable RequestListener<Drawable> listener, @Nullable Drawable placeholder){
        // A null or empty url never reaches the request; the placeholder, possibly null, is set
        // directly so a recycled view drops its old image.
        if(url == null || url.length() == 0){
            image.setImageDrawable(placeholder);
            return;
        }
        // Requests are tied to the activity given at construction, not to the view.
        RequestManager manager = com.bumptech.glide.Glide.with(activity);
        RequestOptions options = new RequestOptions();
        // The placeholder is added to the options only when one is given.
        if(placeholder != null){
            options.placeholder(placeholder);
        }
        manager.setDefaultRequestOptions(options);
        RequestBuilder<Drawable> builder = manager.load(url);

        // A null listener is passed through as is.
        builder.listener(listener);

        builder.into(image);
    }

}
