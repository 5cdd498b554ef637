/*
 * Maps a media type to the repository LiveData holding that type's favorites. FavoritesViewModel
 * uses it as its switchMap function, so changing the type swaps the source. It reaches the
 * repository through the static FavoritesViewModel.getRepository accessor.
 */
package com.lornevo.yunotv.ui.favorites;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoritesSourceSelector
        extends Lambda<LiveData<Resource<List<Favorite>>>>
        implements Function1<MediaType, LiveData<Resource<List<Favorite>>>> {
    final FavoritesViewModel viewModel;

    FavoritesSourceSelector(FavoritesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Resource<List<Favorite>>> invoke(MediaType mediaType) {
        // A null type, or any type without a case below, falls through to an empty LiveData.
        if (mediaType != null) {
            switch (mediaType) {
                case CHANNEL:
                    // In a Kotlin $default helper, mask 1 means the first parameter takes its
                    // default value, so the null passed for it is ignored.
                    return FavoriteRepository.loadChannelFavorites$default(
                            FavoritesViewModel.getRepository(this.viewModel), null, 1, null);

                case MOVIE:
                    return FavoriteRepository.loadMovieFavorites$default(
                            FavoritesViewModel.getRepository(this.viewModel), null, 1, null);

                case SERIES:
                    return FavoriteRepository.loadSeriesFavorites$default(
                            FavoritesViewModel.getRepository(this.viewModel), null, 1, null);

            }
        }
        return LiveDataFactory.INSTANCE.empty();
    }
}
