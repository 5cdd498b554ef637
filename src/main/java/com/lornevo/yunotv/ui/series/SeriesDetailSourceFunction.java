/*
 * Maps a series id to the repository's LiveData of Resource<SeriesDetail>, leaving the load's
 * second parameter at its default.
 */
package com.lornevo.yunotv.ui.series;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.SeriesRepository;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.SeriesDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SeriesDetailSourceFunction extends Lambda<LiveData<Resource<? extends SeriesDetail>>>
    implements Function1<String, LiveData<Resource<? extends SeriesDetail>>> {

    final SeriesRepository repository;

    SeriesDetailSourceFunction(SeriesRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final LiveData<Resource<? extends SeriesDetail>> invoke(String id) {
        SeriesRepository repository = this.repository;
        // Mask 2 marks the second argument as defaulted, so its default value is used instead of
        // the null passed here.
        return (LiveData) SeriesRepository.loadSeriesDetail$default(repository, id, null, 2, null);
    }
}
