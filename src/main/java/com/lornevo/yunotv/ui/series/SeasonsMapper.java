/*
 * Stateless singleton that maps a series-detail resource to a LiveData of its seasons, for use as
 * a switchMap function.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Season;
import com.lornevo.yunotv.vo.SeriesDetail;
import com.lornevo.yunotv.vo.Status;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SeasonsMapper extends Lambda implements Function1 {
    public static final SeasonsMapper INSTANCE = new SeasonsMapper();

    SeasonsMapper() {
        super(1);
    }

    public final LiveData<List<Season>> toSeasons(Resource<SeriesDetail> resource) {
        Intrinsics.checkParameterIsNotNull(resource, "it");
        LiveDataFactory.Companion liveDataFactory;
        // Only SUCCESS yields seasons. Any other status returns LiveDataFactory.mutable(), so no
        // season list is built from that resource.
        if (resource.getStatus() == Status.SUCCESS) {
            liveDataFactory = LiveDataFactory.INSTANCE;
            SeriesDetail seriesDetail = resource.getData();
            List<Season> seasons = seriesDetail != null ? seriesDetail.getSeasons() : null;
            // Missing detail data and a null season list both become an empty list, so a
            // successful resource always yields a non-null list.
            if (seasons == null) {
                seasons = CollectionsKt.emptyList();
            }
            return liveDataFactory.of(seasons);
        }
        liveDataFactory = LiveDataFactory.INSTANCE;
        return liveDataFactory.mutable();
    }

    @Override
    public Object invoke(Object o) {
        return toSeasons((Resource) o);
    }
}
