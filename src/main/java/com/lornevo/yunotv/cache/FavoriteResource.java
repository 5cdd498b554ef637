/*
 * Loads one favorite for the signed-in user from the local favorite table, matched by id and media
 * type. The network hooks are stubs, so loadFromDb supplies the data.
 */
package com.lornevo.yunotv.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import org.jetbrains.annotations.NotNull;

public final class FavoriteResource extends NetworkBoundResource<Favorite, Object> {
    final FavoriteRepository repository;

    final String id;

    final MediaType type;

    FavoriteResource(FavoriteRepository repository, String id, MediaType type,
                     AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.id = id;
        this.type = type;
    }

    @Override
    protected void saveCallResult(@NonNull Object response) {
    }

    @Override
    protected boolean shouldFetch(@Nullable Favorite channel) {
        // Always false, whatever was loaded, even when the loaded favorite is null; this pairs
        // with the empty createCall and the no-op saveCallResult.
        return false;
    }

    @NotNull
    @Override
    protected LiveData<ApiResponse<Object>> createCall() {
        return LiveDataFactory.INSTANCE.empty();
    }

    @Override
    protected LiveData<Favorite> loadFromDb() {
        // The username comes from session preferences at load time, which is the same owner value
        // written when a favorite is inserted.
        return FavoriteRepository.getFavoriteDao(repository)
                .findFavorite(id, type, FavoriteRepository.getSessionPrefs(repository).getUsername());
    }
}
