/*
 * Typed binding for a list screen. It exposes a button, a RecyclerView, a title and a nested
 * resource-status binding, and declares setters for the media type, a callback action and a
 * LiveData of favorites wrapped in a Resource. A subclass implements the setters that bind these
 * values to the views.
 */
package com.lornevo.yunotv.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final ImageButton button;
    public final RecyclerView list;
    public final ResourceStatusBinding resourceStatus;
    public final TextView title;
    protected MediaType mediaType;
    protected VoidAction callback;
    /**
     * A LiveData rather than a plain list, so that a subclass can observe it and rebind when a new
     * Resource is posted.
     */
    protected LiveData<Resource<List<Favorite>>> favoritesData;

    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton button, RecyclerView list, ResourceStatusBinding resourceStatus, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.list = list;
        this.resourceStatus = resourceStatus;
        // Registers the nested status binding with this one, so its pending bindings are executed
        // along with this binding's.
        setContainedBinding(this.resourceStatus);
        this.title = title;
    }

    public abstract void setMediaType(MediaType mediaType);

    public abstract void setCallback(VoidAction callback);

    public abstract void setFavoritesData(LiveData<Resource<List<Favorite>>> favoritesData);

}
