/*
 * Loads movie categories through NetworkBoundResource. It reads them from the database when the
 * strategy allows disk, and fetches them from the API when the strategy allows network and the
 * cached list is empty. Fetched categories are tagged MOVIE and then saved in one database
 * transaction, so later reads filtered by type find them.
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

public final class MovieCategoryLoader extends NetworkBoundResource {

    final CategoryRepository categoryRepository;
    final CacheStrategy fetchStrategy;
    final boolean forceRefresh;

    MovieCategoryLoader(CategoryRepository categoryRepository, CacheStrategy fetchStrategy, boolean forceRefresh, AppExecutors appExecutors) {
        super(appExecutors);
        this.categoryRepository = categoryRepository;
        this.fetchStrategy = fetchStrategy;
        this.forceRefresh = forceRefresh;
    }

    protected List<Category> processResponse(ApiSuccess response) {
        // Marks every fetched category MOVIE in place and returns the same list object.
        Iterator<Category> it = ((List<Category>) response.getData()).iterator();
        while (it.hasNext()) {
            it.next().setOf(MediaType.MOVIE);
        }
        return (List<Category>) response.getData();
    }

    @Override
    public void saveCallResult(Object item) {
        saveCategories((List) item);
    }

    protected void saveCategories(List<Category> response) {
        // runInTransaction makes the batch save land as one unit.
        CategoryRepository.getDb(categoryRepository).runInTransaction(new CategoryBatchSaveTask(this, response));
    }

    @Override
    protected LiveData<ApiResponse<List<Category>>> createCall() {
        return CategoryRepository.getApi(categoryRepository).getMovieCategories();
    }

    @Override
    public boolean shouldFetch(Object data) {
        return isCategoryListEmpty((List) data);
    }

    protected boolean isCategoryListEmpty(List<Category> data) {
        // A strategy with network disabled never fetches, even when the cache is empty; a null
        // list counts as empty.
        return fetchStrategy.shouldUseNetwork() && (data == null || data.isEmpty());
    }

    @Override
    protected LiveData<List<Category>> loadFromDb() {
        // When disk is off, an empty LiveData is returned in place of the DAO query.
        if (fetchStrategy.shouldUseDisk()) {
            return CategoryRepository.getDao(categoryRepository).loadLiveByType(MediaType.MOVIE, forceRefresh);
        }
        return LiveDataFactory.INSTANCE.empty();
    }
}
