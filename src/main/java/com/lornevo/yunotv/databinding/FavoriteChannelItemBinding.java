/*
 * Typed binding for the favorite channel list item. It exposes the three views of the
 * favorite_channel_item layout and holds the bound Favorite and click presenter. A subclass
 * supplies the views through the constructor and turns the two variables into view updates through
 * the abstract setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.favorites.FavoriteClickListener;
import com.lornevo.yunotv.vo.Favorite;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FavoriteChannelItemBinding extends ViewDataBinding {

    public final CircleImageView channelImage;
    public final TextView channelName;
    public final View focusView;
    /**
     * The subclass reads this when it binds the name and image and again when it forwards a click.
     */
    protected Favorite favorite;
    protected FavoriteClickListener presenter;

    protected FavoriteChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView channelImage, TextView channelName, View focusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.focusView = focusView;
    }

    public abstract void setFavorite(Favorite favorite);

    public abstract void setPresenter(FavoriteClickListener presenter);

    @Deprecated
    public static FavoriteChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates favorite_channel_item through the data binding library and casts the result, so
        // that layout must be bound to this type.
        return (FavoriteChannelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorite_channel_item, root, attachToRoot, bindingComponent);
    }

}
