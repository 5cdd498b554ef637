/*
 * Turns a movie id into a LiveData<Boolean> favorite flag: it loads the MOVIE favorite through the
 * view model's repository and switch-maps each result with FavoriteStatusMapper.
 */
package com.lornevo.yunotv.ui.movie;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FavoriteLoader extends Lambda<LiveData<Boolean>> implements Function1<String, LiveData<Boolean>> {
    final MovieViewModel viewModel;

    @Override
    public final LiveData<Boolean> invoke(String str) {
        // Mask 4 makes the default-argument helper use the declared default for the third
        // parameter.
        return TransformationsKt.switchMap(FavoriteRepository.loadFavorite$default(viewModel.getFavoriteRepository(),
                str, MediaType.MOVIE, null, 4, null), FavoriteStatusMapper.INSTANCE);
    }

    FavoriteLoader(MovieViewModel movieViewModel) {
        super(1);
        viewModel = movieViewModel;
    }
}
