/*
 * Maps a season number to a LiveData of that season's episodes. It switch-maps the view model's
 * series-detail LiveData through a new EpisodesForSeasonMapper bound to the number, so each call
 * gets its own chain that follows later detail updates.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.Episode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SeasonEpisodesFunction extends Lambda<LiveData<List<? extends Episode>>>
    implements Function1<Integer, LiveData<List<? extends Episode>>> {

    final SeriesViewModel viewModel;

    SeasonEpisodesFunction(SeriesViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final LiveData<List<? extends Episode>> invoke(Integer season) {
        // The raw cast bridges the mapper's List<Episode> result to the wildcard return type.
        return (LiveData) TransformationsKt.switchMap(viewModel.getSeriesDetail(),
            new EpisodesForSeasonMapper(season));
    }
}
