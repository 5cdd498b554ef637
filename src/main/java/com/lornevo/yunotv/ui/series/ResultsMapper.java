/*
 * Stateless singleton that SeriesListViewModel's switchMap uses to decide which series results
 * reach observers.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultsMapper extends Lambda<LiveData<Resource<? extends androidx.paging.PagedList<Series>>>> implements
        Function1<Resource<? extends androidx.paging.PagedList<Series>>, LiveData<Resource<? extends androidx.paging.PagedList<Series>>>> {

    public static final ResultsMapper INSTANCE = new ResultsMapper();

    ResultsMapper() {
        super(1);
    }

    @Override
    public final LiveData<Resource<? extends androidx.paging.PagedList<Series>>> invoke(final Resource<? extends androidx.paging.PagedList<Series>> resource) {
        Intrinsics.checkParameterIsNotNull(resource, "it");
        LiveData liveData;
        // SUCCESS and ERROR are wrapped as a LiveData of the resource itself. Every other status
        // switches to LiveDataFactory.mutable() instead, so that resource is not forwarded.
        switch (resource.getStatus()) {
            case SUCCESS:
            case ERROR:
                liveData = LiveDataFactory.INSTANCE.of(resource);
                break;
            default:
                liveData = LiveDataFactory.INSTANCE.mutable();
                break;
        }
        return liveData;
    }
}
