/*
 * List adapter for favorites that chooses one of two row layouts from the media type fixed at
 * construction: channel rows for CHANNEL and generic item rows for every other type. Each new
 * binding gets a click presenter that forwards to the shared onItemClick function, plus a focus
 * listener that toggles the row's highlight. The executors and FavoriteDiffCallback are passed to
 * the base adapter, which uses them for submitted lists. createBinding and bind branch on the same
 * field, so the binding class bind casts to is the one createBinding built.
 */
package com.lornevo.yunotv.ui.favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.FavoriteChannelItemBinding;
import com.lornevo.yunotv.databinding.FavoriteItemBinding;
import com.lornevo.yunotv.ui.actions.BaseListAdapter;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteAdapter extends BaseListAdapter<Favorite, ViewDataBinding> {
    /**
     * Never reassigned; both createBinding and bind read it, which keeps the created and bound
     * binding classes in step.
     */
    private final MediaType type;
    private final BindingComponent bindingComponent;
    private final Function1<Favorite, Unit> onItemClick;

    public FavoriteAdapter(MediaType type,
            BindingComponent bindingComponent,
            AppExecutors executors,
            Function1<? super Favorite, Unit> onItemClick) {
        super(executors, new FavoriteDiffCallback());
        this.type = type;
        this.bindingComponent = bindingComponent;
        // The cast narrows the wildcard parameter type; the click listeners only pass Favorite
        // values to it.
        this.onItemClick = (Function1<Favorite, Unit>) onItemClick;
    }

    /**
     * Static accessor that lets the click listener classes read the private click function.
     */
    public static final Function1 accessGetOnItemClick(FavoriteAdapter adapter) {
        return adapter.onItemClick;
    }

    private final FavoriteChannelItemBinding createChannelBinding(ViewGroup parent) {
        FavoriteChannelItemBinding binding = FavoriteChannelItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false, bindingComponent);
        binding.setPresenter(new ChannelClickListener(this));
        binding.channelImage.setOnFocusChangeListener(new ChannelFocusListener(binding));
        return binding;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        ViewDataBinding binding;
        if (type == MediaType.CHANNEL) {
            binding = createChannelBinding(parent);
        } else {
            FavoriteItemBinding itemBinding = FavoriteItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false,
                    bindingComponent);
            binding = itemBinding;
            itemBinding.setPresenter(new ItemClickListener(this));
            itemBinding.image.setOnFocusChangeListener(new ItemFocusListener(itemBinding));
        }
        return binding;
    }

    @Override
    protected void bind(ViewDataBinding binding, Favorite item) {
        // CHANNEL rows were built as FavoriteChannelItemBinding and all others as
        // FavoriteItemBinding, so each cast matches what createBinding returned.
        if (type == MediaType.CHANNEL) {
            ((FavoriteChannelItemBinding) binding).setFavorite(item);
        } else {
            ((FavoriteItemBinding) binding).setFavorite(item);
        }
    }
}
