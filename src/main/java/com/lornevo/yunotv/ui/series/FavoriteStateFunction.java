package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaType;

import h.e.a.Function1;
import h.e.b.Lambda;

/**
 * Maps a series id to a live favorite flag.
 */
final class FavoriteStateFunction extends Lambda<LiveData<Boolean>> implements Function1<String, LiveData<Boolean>> {
    final SeriesViewModel viewModel;

    FavoriteStateFunction(SeriesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Boolean> invoke(final String seriesId) {
        FavoriteRepository favoriteRepository = SeriesViewModel.access$getFavoriteRepository$p(viewModel);
        // The mask 4 leaves the repository's third parameter at its default.
        return TransformationsKt.switchMap(
                FavoriteRepository.loadFavorite$default(favoriteRepository, seriesId, MediaType.SERIES, null, 4, null),
                FavoriteStatusMapper.INSTANCE
        );
    }
}
