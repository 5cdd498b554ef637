/*
 * Dagger factory for MovieRepository. It holds providers for the API service, database, movie DAO
 * and executors, and on each get it resolves all four and constructs a new repository. The order
 * api, db, dao, executors must match across the constructor, create and newInstance, because
 * newInstance passes the values by position to the MovieRepository constructor, which null-checks
 * each one.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.MovieDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that creates {@link MovieRepository} instances.
 */
public final class MovieRepository_Factory implements Factory<MovieRepository> {
    private final Provider<ApiService> apiProvider;
    private final Provider<YunoDatabase> databaseProvider;
    private final Provider<MovieDao> movieDaoProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public MovieRepository_Factory(Provider<ApiService> api,
                                             Provider<YunoDatabase> db,
                                             Provider<MovieDao> dao,
                                             Provider<AppExecutors> executors) {
        this.apiProvider = api;
        this.databaseProvider = db;
        this.movieDaoProvider = dao;
        this.appExecutorsProvider = executors;
    }

    /**
     * Only wraps the providers. No dependency is resolved until get.
     */
    public static MovieRepository_Factory create(Provider<ApiService> api,
                                                 Provider<YunoDatabase> db,
                                                 Provider<MovieDao> dao,
                                                 Provider<AppExecutors> executors) {
        return new MovieRepository_Factory(api, db, dao, executors);
    }

    public static MovieRepository newInstance(Provider<ApiService> api,
                                              Provider<YunoDatabase> db,
                                              Provider<MovieDao> dao,
                                              Provider<AppExecutors> executors) {
        // Calls get on each provider here, in this order, so any provider that builds on demand
        // does so at this point.
        return new MovieRepository(api.get(), db.get(), dao.get(), executors.get());
    }

    @Override
    public MovieRepository get() {
        // Returns a new MovieRepository on every call.
        return newInstance(apiProvider, databaseProvider, movieDaoProvider, appExecutorsProvider);
    }
}
