/*
 * Loads series categories through NetworkBoundResource. The database is read only when the
 * strategy allows disk, and the API is called only when the strategy allows network and the cached
 * list is null or empty. Each fetched category is tagged SERIES before the list is saved in a
 * single transaction, so the DAO query filtered by type can return it.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

import java.util.Iterator;
import java.util.List;

public final class SeriesCategoryLoader extends NetworkBoundResource {

    final CategoryRepository categoryRepository;
    final CacheStrategy fetchStrategy;
    final boolean forceRefresh;

    SeriesCategoryLoader(CategoryRepository categoryRepository, CacheStrategy fetchStrategy, boolean forceRefresh, AppExecutors appExecutors) {
        super(appExecutors);
        this.categoryRepository = categoryRepository;
        this.fetchStrategy = fetchStrategy;
        this.forceRefresh = forceRefresh;
    }

    protected List<Category> processResponse(ApiSuccess response) {
        // Tags each category in place and returns the same list object the response holds.
        Iterator<Category> it = ((List<Category>) response.getData()).iterator();
        while (it.hasNext()) {
            it.next().setOf(MediaType.SERIES);
        }
        return (List<Category>) response.getData();
    }

    @Override
    public void saveCallResult(Object item) {
        saveCategories((List) item);
    }

    protected void saveCategories(List<Category> response) {
        // runInTransaction makes the insertAll atomic.
        CategoryRepository.getDb(categoryRepository).runInTransaction(new SeriesCategoryInsertTask(this, response));
    }

    @Override
    protected LiveData<ApiResponse<List<Category>>> createCall() {
        return CategoryRepository.getApi(categoryRepository).getSeriesCategories();
    }

    @Override
    public boolean shouldFetch(Object data) {
        return isCategoryListEmpty((List) data);
    }

    protected boolean isCategoryListEmpty(List<Category> data) {
        // For example, with network allowed and a cached list of size 0 this returns true; with
        // network disallowed it returns false regardless of the list.
        return fetchStrategy.shouldUseNetwork() && (data == null || data.isEmpty());
    }

    @Override
    protected LiveData<List<Category>> loadFromDb() {
        if (fetchStrategy.shouldUseDisk()) {
            // forceRefresh is passed straight to the DAO query; when disk is off, an empty
            // LiveData takes its place.
            return CategoryRepository.getDao(categoryRepository).loadLiveByType(MediaType.SERIES, forceRefresh);
        }
        return LiveDataFactory.INSTANCE.empty();
    }
}
