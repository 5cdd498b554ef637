/*
 * Holds the favorites list for a chosen media type. setMediaType writes the type into
 * mediaTypeInput, and favorites is derived from that input through FavoritesSourceSelector, so
 * setting a new type loads that type's list. Nothing is selected until setMediaType is called.
 */
package com.lornevo.yunotv.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesViewModel extends ViewModel {
    private final FavoriteRepository repository;
    private final MutableLiveData<MediaType> mediaTypeInput;
    private final LiveData<Resource<List<Favorite>>> favorites;

    public FavoritesViewModel(FavoriteRepository repo) {
        super();
        this.repository = repo;
        this.mediaTypeInput = new MutableLiveData<>();
        // favorites follows whichever type was set last.
        favorites = TransformationsKt
                .switchMap(this.mediaTypeInput,
                        new FavoritesSourceSelector(this));
    }

    /**
     * Static accessor that lets FavoritesSourceSelector reach the private repository.
     */
    public static final FavoriteRepository getRepository(FavoritesViewModel viewModel) {
        return viewModel.repository;
    }

    public final void setMediaType(MediaType type)
    {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // LiveData.setValue must be called on the main thread.
        mediaTypeInput.setValue(type);
    }

    public final LiveData<Resource<List<Favorite>>> getFavorites()
    {
        return this.favorites;
    }
}
