/*
 * Loads TV channel categories through the NetworkBoundResource flow. The database is read first.
 * The network is called only when the strategy allows it and the cached list is null or empty. A
 * successful response is tagged as CHANNEL, written in one transaction, and then read back from
 * the database. includeHidden goes only to the DAO query, so it decides which stored rows reach
 * the caller, not what is fetched.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A subclass of {@link NetworkBoundResource} which returns a live data to load categories.
 */
public final class CategoryResource extends NetworkBoundResource<List<Category>, List<Category>> {
    final CacheStrategy fetchStrategy;
    final boolean includeHidden;

    final CategoryRepository repository;

    CategoryResource(CategoryRepository repository, CacheStrategy cacheStrategy, boolean z, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.fetchStrategy = cacheStrategy;
        this.includeHidden = z;
    }

    /**
     * Marks every category as MediaType.CHANNEL in place before it is saved, so the
     * loadLiveByType(CHANNEL, ...) query in loadFromDb finds these rows again. The same response
     * list is returned.
     */
    protected List<Category> processResponse(ApiSuccess<List<Category>> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        for (Category current : response.getData()) {
            current.setOf(MediaType.CHANNEL);
        }
        return response.getData();
    }

    protected void saveCallResult(List<Category> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        CategoryRepository.getDb(this.repository).runInTransaction(new CategorySaveTask(this, response));
    }

    protected boolean shouldFetch(List<Category> data) {
        // Example: with a strategy that allows the network, an empty cached list triggers a fetch.
        // A non-empty list, or a strategy that denies the network, keeps the cached data.
        return fetchStrategy.shouldUseNetwork() && (data == null || data.isEmpty());
    }

    @Override
    protected LiveData<List<Category>> loadFromDb() {
        // When disk reads are not allowed, LiveDataFactory's empty source replaces the DAO query.
        return this.fetchStrategy.shouldUseDisk() ? CategoryRepository.getDao(this.repository).loadLiveByType(MediaType.CHANNEL, this.includeHidden) : LiveDataFactory.INSTANCE.empty();
    }

    @Override
    protected LiveData<ApiResponse<List<Category>>> createCall() {
        return CategoryRepository.getApi(this.repository).getTvCategories();

    }
}
