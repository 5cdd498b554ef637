/*
 * Entry point for series data. searchSeries returns paged, filtered lists backed by
 * SeriesListLoader, loadSeriesDetail returns a network-only detail load, and getSeries reads one
 * row straight from the DAO. The repository holds the API, database, DAO and executors, and
 * loaders reach the API and DAO through its static getters. The $default helpers fill omitted
 * arguments by mask bit, using DISK_ONLY as the repository's strategy.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.SeriesDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Series;
import com.lornevo.yunotv.vo.SeriesDetail;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SeriesRepository {
    private CacheStrategy fetchStrategy;
    private final AppExecutors executors;
    private final ApiService api;
    private final YunoDatabase db;
    private final SeriesDao seriesDao;

    public SeriesRepository(AppExecutors executors, ApiService api, YunoDatabase db, SeriesDao seriesDao) {

        this.executors = executors;
        this.api = api;
        this.db = db;
        this.seriesDao = seriesDao;
        this.fetchStrategy = CachePolicy.DISK_ONLY;
    }

    public static LiveData loadSeriesDetail$default(SeriesRepository seriesRepository, String seriesId, CacheStrategy cacheStrategy, int mask, Object marker) {
        // Only bit 2 is checked, and it swaps in the repository's strategy; seriesId is always
        // taken as passed.
        return seriesRepository.loadSeriesDetail(seriesId, (mask & 2) != 0 ? seriesRepository.fetchStrategy : cacheStrategy);
    }

    public final LiveData<Resource<SeriesDetail>> loadSeriesDetail(String seriesId, CacheStrategy fetchStrategy) {
        return new SeriesDetailLoader(this, seriesId, executors).asLiveData();
    }

    public static LiveData searchSeries$default(SeriesRepository seriesRepository, String categoryIds, List list, boolean forceRefresh, CacheStrategy cacheStrategy, int mask, Object marker) {
        String query;
        List productCategoryIds;
        CacheStrategy fetchStrategy;

        // Bits 1, 2 and 8 set the query to "", the id list to empty and the strategy to the
        // repository's; forceRefresh is passed unchanged. For example, mask 11 calls
        // searchSeries("", [], forceRefresh, DISK_ONLY).
        query = (mask & 1) != 0 ? "" : categoryIds;
        productCategoryIds = (mask & 2) != 0 ? CollectionsKt.emptyList() : list;
        fetchStrategy = (mask & 8) != 0 ? seriesRepository.fetchStrategy : cacheStrategy;
        return seriesRepository.searchSeries(query, productCategoryIds, forceRefresh, fetchStrategy);
    }

    public final LiveData<Resource<PagedList<Series>>> searchSeries(String query, List<String> categoryId, boolean forceRefresh, CacheStrategy fetchStrategy) {
        return new SeriesListLoader(this, fetchStrategy, categoryId, query, forceRefresh, executors).asLiveData();
    }

    public final Series getSeries(String id) {
        // Runs synchronously on the caller's thread, with no executor hop.
        return seriesDao.getSeriesById(id);
    }

    public static final ApiService getApi(SeriesRepository $this) {
        return $this.api;
    }

    public static final SeriesDao getSeriesDao(SeriesRepository $this) {
        return $this.seriesDao;
    }
}
