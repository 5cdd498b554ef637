/*
 * Turns each merged movie result into the LiveData that MoviesViewModel exposes as movies, through
 * switchMap over movieResults. A single shared instance serves as the mapper.
 */
package com.lornevo.yunotv.ui.movies;

import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResourceStatusMapper extends Lambda<LiveData<Resource<PagedList<Movie>>>> implements Function1<Resource<? extends PagedList<Movie>>, LiveData<Resource<PagedList<Movie>>>> {
    public static final ResourceStatusMapper INSTANCE = new ResourceStatusMapper();

    ResourceStatusMapper() {
        super(1);
    }

    @Override
    public final LiveData<Resource<PagedList<Movie>>> invoke(Resource<? extends PagedList<Movie>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        Status status = it.getStatus();
        LiveData fromResource;
        // SUCCESS and ERROR resources are passed on, wrapped in a LiveData of that resource. Any
        // other status maps to a new LiveData from LiveDataFactory.mutable(), which is not built
        // from the resource.
        switch (status) {
            case SUCCESS:
            case ERROR:
                LiveDataFactory.Companion INSTANCE = LiveDataFactory.INSTANCE;
                fromResource = INSTANCE.of(it);
                break;
            default:
                fromResource = LiveDataFactory.INSTANCE.mutable();
                break;
        }

        return fromResource;
    }
}
