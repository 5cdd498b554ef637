/*
 * Typed binding for the favorite_item layout. It exposes the category, focus, image and name views
 * and holds the bound Favorite and click presenter. A subclass receives the views in the
 * constructor and reacts to the variables through the abstract setters.
 */
package com.lornevo.yunotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.favorites.FavoriteClickListener;
import com.lornevo.yunotv.vo.Favorite;

public abstract class FavoriteItemBinding extends ViewDataBinding {

    public final TextView category;
    public final View focusView;
    public final ImageView image;
    public final TextView name;
    protected Favorite favorite;
    /**
     * The subclass reads this at click time to report which favorite was chosen.
     */
    protected FavoriteClickListener presenter;

    protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView category, View focusView, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.focusView = focusView;
        this.image = image;
        this.name = name;
    }

    public abstract void setFavorite(Favorite favorite);

    public abstract void setPresenter(FavoriteClickListener presenter);

    @Deprecated
    public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates favorite_item through the data binding library and casts the result, so that
        // layout must be bound to this type.
        return (FavoriteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item, root, attachToRoot, bindingComponent);
    }

}
