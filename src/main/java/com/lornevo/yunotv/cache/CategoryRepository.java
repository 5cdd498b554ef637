/*
 * Builds LiveData streams of category lists and queues category writes. Each load method creates a
 * new loader bound to this repository and the shared AppExecutors, and the loaders reach the
 * private API, DAO and database through the static getters. The $default helpers fill in omitted
 * arguments with false for forceRefresh and with the repository's own fetchStrategy, which starts
 * as DISK_ONLY.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.CategoryDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

public final class CategoryRepository {
    /**
     * Strategy the $default helpers use when bit 2 of their mask is set; only the constructor
     * assigns it.
     */
    private CacheStrategy fetchStrategy;
    private final ApiService api;
    private final CategoryDao dao;
    private final YunoDatabase db;
    private final AppExecutors executors;

    public final LiveData<Resource<List<Category>>> loadCategories(boolean forceRefresh, CacheStrategy fetchStrategy) {
        return new CategoryResource(this, fetchStrategy, forceRefresh, executors).asLiveData();
    }

    public final void insertCategories(Category... categories) {
        // Runs on the disk IO executor so the DAO insert stays off the calling thread; this method
        // returns before the write happens.
        this.executors.getDiskIO().execute(new CategoryInsertTask(this, categories));
    }

    public final LiveData<Resource<List<Category>>> loadMovieCategories(boolean forceRefresh, CacheStrategy fetchStrategy) {
        return new MovieCategoryLoader(this, fetchStrategy, forceRefresh, executors).asLiveData();
    }

    public final LiveData<Resource<List<Category>>> loadSeriesCategories(boolean forceRefresh, CacheStrategy fetchStrategy) {
        return new SeriesCategoryLoader(this, fetchStrategy, forceRefresh, executors).asLiveData();
    }

    /**
     * Bit 1 of mask replaces forceRefresh with false and bit 2 replaces the strategy with
     * fetchStrategy; for example, mask 3 loads with (false, DISK_ONLY) whatever was passed.
     */
    public static LiveData loadCategories$default(CategoryRepository categoryRepository, boolean forceRefresh, CacheStrategy cacheStrategy, int mask, Object marker) {
        if ((mask & 1) != 0) {
            forceRefresh = false;
        }
        if ((mask & 2) != 0) {
            cacheStrategy = categoryRepository.fetchStrategy;
        }
        return categoryRepository.loadCategories(forceRefresh, cacheStrategy);
    }

    /**
     * Applies the same mask rules as loadCategories$default to the movie category load.
     */
    public static LiveData loadMovieCategories$default(CategoryRepository categoryRepository, boolean forceRefresh, CacheStrategy cacheStrategy, int mask, Object marker) {
        if ((mask & 1) != 0) {
            forceRefresh = false;
        }
        if ((mask & 2) != 0) {
            cacheStrategy = categoryRepository.fetchStrategy;
        }
        return categoryRepository.loadMovieCategories(forceRefresh, cacheStrategy);
    }

    /**
     * Applies the same mask rules to the series category load.
     */
    public static LiveData loadSeriesCategories$default(CategoryRepository categoryRepository, boolean forceRefresh, CacheStrategy cacheStrategy, int mask, Object marker) {
        if ((mask & 1) != 0) {
            forceRefresh = false;
        }
        if ((mask & 2) != 0) {
            cacheStrategy = categoryRepository.fetchStrategy;
        }
        return categoryRepository.loadSeriesCategories(forceRefresh, cacheStrategy);
    }

    /**
     * These static accessors give loaders and tasks in this package access to the private
     * collaborators.
     */
    public static final ApiService getApi(CategoryRepository $this) {
        return $this.api;
    }

    public static final CategoryDao getDao(CategoryRepository $this) {
        return $this.dao;
    }

    public static final YunoDatabase getDb(CategoryRepository $this) {
        return $this.db;
    }

    public CategoryRepository(ApiService api, CategoryDao dao, YunoDatabase db, AppExecutors executors) {

        this.api = api;
        this.dao = dao;
        this.db = db;
        this.executors = executors;
        this.fetchStrategy = CachePolicy.DISK_ONLY;
    }
}
