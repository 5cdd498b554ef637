/*
 * Turns a series id into a LiveData<Boolean> that says whether the series is stored as a favorite.
 * It loads the favorite of media type SERIES from the view model's FavoriteRepository and
 * switch-maps each Resource through the shared FavoriteStatusMapper, so the boolean follows the
 * repository's status changes.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteStateFunction extends Lambda<LiveData<Boolean>> implements Function1<String, LiveData<Boolean>> {
    final SeriesViewModel viewModel;

    FavoriteStateFunction(SeriesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<Boolean> invoke(final String seriesId) {
        FavoriteRepository favoriteRepository = viewModel.getFavoriteRepository();
        // The mask 4 marks the third argument as defaulted, so its default value is used in place
        // of the null passed here.
        return TransformationsKt.switchMap(
                FavoriteRepository.loadFavorite$default(favoriteRepository, seriesId, MediaType.SERIES, null, 4, null),
                FavoriteStatusMapper.INSTANCE
        );
    }
}
