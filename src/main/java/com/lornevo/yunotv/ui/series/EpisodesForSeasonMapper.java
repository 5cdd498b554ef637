/*
 * Maps a series-detail Resource to a LiveData of one season's episodes, as the function given to
 * switchMap. On success it publishes that season's episodes, or an empty list when the detail or
 * the season lookup is null. Any other status returns LiveDataFactory.mutable() instead of a list,
 * so loading and error states never publish an empty episode list from here.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Episode;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.SeriesDetail;
import com.lornevo.yunotv.vo.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class EpisodesForSeasonMapper extends Lambda implements Function1 {

    /**
     * Season number handed to SeriesDetail.episodes; it is fixed per instance, so
     * SeasonEpisodesFunction builds a new mapper for each season requested.
     */
    final Integer season;

    EpisodesForSeasonMapper(Integer season) {
        super(1);
        this.season = season;
    }

    public final LiveData<List<Episode>> toEpisodes(Resource<SeriesDetail> it) {
        LiveData data;
        if (it.getStatus() == Status.SUCCESS) {
            LiveDataFactory.Companion factory = LiveDataFactory.INSTANCE;
            SeriesDetail detail = it.getData();
            List<Episode> episodes;
            if (detail != null) {
                episodes = detail.episodes(season);
                if (episodes == null) {
                    // A null lookup becomes an empty list, so observers never receive null on
                    // success.
                    episodes = kotlin.collections.CollectionsKt.emptyList();
                }
            } else {
                episodes = kotlin.collections.CollectionsKt.emptyList();
            }
            data = factory.of(episodes);
        } else {
            data = LiveDataFactory.INSTANCE.mutable();
        }
        return data;
    }

    @Override
    public Object invoke(Object o) {
        // Entry point that switchMap calls; the input is cast unchecked, so anything but a
        // Resource fails here.
        return toEpisodes((Resource) o);
    }
}
