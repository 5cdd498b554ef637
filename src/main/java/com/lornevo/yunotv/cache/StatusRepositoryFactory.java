/*
 * Dagger factory that builds a StatusRepository from five providers: executors, database, API
 * service, preferences and stream URL provider. create only wraps the providers; get calls
 * newStatusRepository, which resolves each provider once and passes the results in constructor
 * order to a new repository.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.StreamUrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusRepositoryFactory implements Factory<StatusRepository> {

    /**
     * All five providers stay unresolved until get() runs, so creating the factory fetches
     * nothing.
     */
    private final Provider<AppExecutors> executorsProvider;

    private final Provider<YunoDatabase> dbProvider;

    private final Provider<ApiService> apiProvider;

    private final Provider<AppPreferences> prefsProvider;

    /**
     * Supplies the StreamUrlProvider that the repository hands to the channel and movie fetchers.
     */
    private final Provider<StreamUrlProvider> urlProviderProvider;

    public StatusRepositoryFactory(Provider<AppExecutors> executorsProvider, Provider<YunoDatabase> dbProvider, Provider<ApiService> apiProvider, Provider<AppPreferences> prefsProvider, Provider<StreamUrlProvider> urlProviderProvider) {

        this.executorsProvider = executorsProvider;
        this.dbProvider = dbProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.urlProviderProvider = urlProviderProvider;
    }

    @Override
    public StatusRepository get() {
        return StatusRepositoryFactory.newStatusRepository(executorsProvider, dbProvider, apiProvider, prefsProvider, urlProviderProvider);
    }

    public static StatusRepositoryFactory create(Provider<AppExecutors> executorsProvider, Provider<YunoDatabase> dbProvider, Provider<ApiService> apiProvider, Provider<AppPreferences> prefsProvider, Provider<StreamUrlProvider> urlProviderProvider) {
        return new StatusRepositoryFactory(executorsProvider, dbProvider, apiProvider, prefsProvider, urlProviderProvider);
    }

    public static StatusRepository newStatusRepository(Provider<AppExecutors> executorsProvider, Provider<YunoDatabase> dbProvider, Provider<ApiService> apiProvider, Provider<AppPreferences> prefsProvider, Provider<StreamUrlProvider> urlProviderProvider) {
        // The order must match the constructor, where the database comes before the API service.
        return new StatusRepository(executorsProvider.get(), dbProvider.get(), apiProvider.get(), prefsProvider.get(), urlProviderProvider.get());
    }
}
