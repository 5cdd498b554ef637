/*
 * Fetches a single series' detail from the API by id as a network-only resource, with no database
 * copy.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.SeriesDetail;

public final class SeriesDetailLoader extends NetworkOnlyResource<SeriesDetail> {

    final SeriesRepository seriesRepository;
    final String seriesId;

    SeriesDetailLoader(SeriesRepository seriesRepository, String seriesId, AppExecutors appExecutors) {
        super(appExecutors);
        this.seriesRepository = seriesRepository;
        this.seriesId = seriesId;
    }

    @Override
    protected LiveData<ApiResponse<SeriesDetail>> createCall() {
        // The id is passed as given; nothing here checks it for null or blank.
        return SeriesRepository.getApi(seriesRepository).getSeriesDetail(seriesId);
    }

    @Override
    protected SeriesDetail loadFromDb() {
        // Nothing is stored locally, so the database side supplies null.
        return null;
    }
}
