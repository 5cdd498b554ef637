/*
 * Produces a paged list of series, choosing a DAO query from the category id list, the search text
 * and forceRefresh. When the strategy allows network and the paged list is null or empty, series
 * are fetched from the API and inserted through the series DAO. All filtering happens in the
 * database, while the API call always requests the full series list.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Series;

import java.util.List;

public final class SeriesListLoader extends NetworkBoundResource {

    final SeriesRepository seriesRepository;
    final CacheStrategy fetchStrategy;
    final List<String> seriesIds;
    final String query;
    final boolean forceRefresh;

    SeriesListLoader(SeriesRepository seriesRepository, CacheStrategy fetchStrategy, List<String> seriesIds, String query, boolean forceRefresh, AppExecutors appExecutors) {
        super(appExecutors);
        this.seriesRepository = seriesRepository;
        this.fetchStrategy = fetchStrategy;
        this.seriesIds = seriesIds;
        this.query = query;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void saveCallResult(Object item) {
        saveSeries((List) item);
    }

    /**
     * The insert is a single DAO call, not wrapped in runInTransaction as the category loaders'
     * saves are.
     */
    protected void saveSeries(List<Series> response) {
        SeriesRepository.getSeriesDao(seriesRepository).insertSeries(response);
    }

    protected boolean isSeriesListEmpty(PagedList<Series> data) {
        return fetchStrategy.shouldUseNetwork() && (data == null || data.isEmpty());
    }

    @Override
    protected LiveData<ApiResponse<List<Series>>> createCall() {
        return SeriesRepository.getApi(seriesRepository).getSeries();
    }

    @Override
    public boolean shouldFetch(Object data) {
        return isSeriesListEmpty((PagedList) data);
    }

    @Override
    protected LiveData<PagedList<Series>> loadFromDb() {
        // query must be non-null here, because both branches read its length.
        if (fetchStrategy.shouldUseDisk()) {
            DataSource.Factory<Integer, Series> factory;
            boolean hasQuery = false;
            // With no ids, a non-empty query is passed to pagedSeriesByCategory, and an empty
            // query lists all series.
            if (this.seriesIds.isEmpty()) {
                factory = this.query.length() != 0 ? SeriesRepository.getSeriesDao(this.seriesRepository).pagedSeriesByCategory(this.query) : SeriesRepository.getSeriesDao(this.seriesRepository).pagedAllSeries();
            } else {
                if (this.query.length() != 0) {
                    hasQuery = true;
                }
                if (hasQuery) {
                    // Example: ids ["4","9"], query "news" and forceRefresh true pick
                    // pagedSearchSeriesInCategoriesOrFavorite with true as its flag; with
                    // forceRefresh false, the plain search within the categories is used.
                    if (this.forceRefresh) {
                        factory = SeriesRepository.getSeriesDao(this.seriesRepository).pagedSearchSeriesInCategoriesOrFavorite(this.query, this.seriesIds, this.forceRefresh);
                    } else {
                        factory = SeriesRepository.getSeriesDao(this.seriesRepository).pagedSearchSeriesInCategories(this.query, this.seriesIds);
                    }
                } else {
                    // Without a query, the same forceRefresh split chooses between the OrFavorite
                    // listing and the plain category listing.
                    if (this.forceRefresh) {
                        factory = SeriesRepository.getSeriesDao(this.seriesRepository).pagedSeriesInCategoriesOrFavorite(this.seriesIds, this.forceRefresh);
                    } else {
                        factory = SeriesRepository.getSeriesDao(this.seriesRepository).pagedSeriesInCategories(this.seriesIds);
                    }
                }
            }
            return UtilsKt.toPagedLiveData(factory, 100);
        }
        return LiveDataFactory.INSTANCE.empty();
    }
}
