/*
 * Reads the signed-in user's movie favorites from the local favorite table. The network hooks are
 * stubs, so the data comes from the database query in loadFromDb.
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

import java.util.List;

public final class MovieFavoritesResource extends NetworkBoundResource<List<Favorite>, Object> {
    final FavoriteRepository repository;

    MovieFavoritesResource(FavoriteRepository repository, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
    }

    @Override
    protected void saveCallResult(@NonNull Object response) {
    }

    @Override
    protected boolean shouldFetch(@Nullable List<Favorite> favorites) {
        // Always false, whatever list was loaded, in line with the no-op saveCallResult above and
        // the empty LiveData from createCall.
        return false;
    }

    @NotNull
    @Override
    protected LiveData<ApiResponse<Object>> createCall() {
        return LiveDataFactory.INSTANCE.empty();
    }

    @Override
    protected LiveData<List<Favorite>> loadFromDb() {
        // Passes MediaType.MOVIE and the username read from session preferences at load time, the
        // same owner value that FavoriteAddDbRunnable stamps on inserts.
        return FavoriteRepository.getFavoriteDao(repository)
                .getFavorites(MediaType.MOVIE, FavoriteRepository.getSessionPrefs(repository).getUsername());
    }
}
