/*
 * Dagger factory that builds CategoryRepository instances from four providers: the API service,
 * category DAO, database and executors. get() delegates to newCategoryRepository, which asks each
 * provider for its value once and passes the values to the constructor in that order.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.CategoryDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {

    private final Provider<ApiService> apiProvider;

    private final Provider<CategoryDao> daoProvider;

    private final Provider<YunoDatabase> dbProvider;

    private final Provider<AppExecutors> executorsProvider;

    public CategoryRepositoryFactory(Provider<ApiService> apiProvider, Provider<CategoryDao> daoProvider, Provider<YunoDatabase> dbProvider, Provider<AppExecutors> executorsProvider) {

        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.dbProvider = dbProvider;
        this.executorsProvider = executorsProvider;
    }

    @Override
    public CategoryRepository get() {
        return CategoryRepositoryFactory.newCategoryRepository(apiProvider, daoProvider, dbProvider, executorsProvider);
    }

    public static CategoryRepositoryFactory create(Provider<ApiService> apiProvider, Provider<CategoryDao> daoProvider, Provider<YunoDatabase> dbProvider, Provider<AppExecutors> executorsProvider) {
        return new CategoryRepositoryFactory(apiProvider, daoProvider, dbProvider, executorsProvider);
    }

    public static CategoryRepository newCategoryRepository(Provider<ApiService> apiProvider, Provider<CategoryDao> daoProvider, Provider<YunoDatabase> dbProvider, Provider<AppExecutors> executorsProvider) {
        // Providers are resolved here rather than in create(), which only stores them and fetches
        // nothing.
        return new CategoryRepository(apiProvider.get(), daoProvider.get(), dbProvider.get(), executorsProvider.get());
    }
}
