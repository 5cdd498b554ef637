/*
 * Dagger factory that assembles a SeriesRepository from providers of the executors, API service,
 * database and series DAO. create only stores the providers; get delegates to newSeriesRepository,
 * which calls each provider once and passes the values in constructor order.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.SeriesDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesRepositoryFactory implements Factory<SeriesRepository> {

    /**
     * Providers are held unresolved until get() runs.
     */
    private final Provider<AppExecutors> executorsProvider;

    private final Provider<ApiService> apiProvider;

    private final Provider<YunoDatabase> dbProvider;

    private final Provider<SeriesDao> seriesDaoProvider;

    public SeriesRepositoryFactory(Provider<AppExecutors> executorsProvider, Provider<ApiService> apiProvider, Provider<YunoDatabase> dbProvider, Provider<SeriesDao> seriesDaoProvider) {

        this.executorsProvider = executorsProvider;
        this.apiProvider = apiProvider;
        this.dbProvider = dbProvider;
        this.seriesDaoProvider = seriesDaoProvider;
    }

    @Override
    public SeriesRepository get() {
        return SeriesRepositoryFactory.newSeriesRepository(executorsProvider, apiProvider, dbProvider, seriesDaoProvider);
    }

    public static SeriesRepositoryFactory create(Provider<AppExecutors> executorsProvider, Provider<ApiService> apiProvider, Provider<YunoDatabase> dbProvider, Provider<SeriesDao> seriesDaoProvider) {
        return new SeriesRepositoryFactory(executorsProvider, apiProvider, dbProvider, seriesDaoProvider);
    }

    public static SeriesRepository newSeriesRepository(Provider<AppExecutors> executorsProvider, Provider<ApiService> apiProvider, Provider<YunoDatabase> dbProvider, Provider<SeriesDao> seriesDaoProvider) {
        // Argument order must match the SeriesRepository constructor (executors, API, database,
        // DAO), which differs from CategoryRepository's order.
        return new SeriesRepository(executorsProvider.get(), apiProvider.get(), dbProvider.get(), seriesDaoProvider.get());
    }
}
