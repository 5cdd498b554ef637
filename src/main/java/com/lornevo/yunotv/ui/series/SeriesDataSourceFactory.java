/*
 * Provider-backed factory that builds a new SeriesViewModel on each get call. It takes a
 * SeriesRepository and a FavoriteRepository from their providers.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.cache.SeriesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesDataSourceFactory implements Factory<SeriesViewModel> {
    private final Provider<FavoriteRepository> dataProvider;
    private final Provider<SeriesRepository> seriesRepoProvider;

    public SeriesDataSourceFactory(Provider<SeriesRepository> provider, Provider<FavoriteRepository> provider2) {
        this.seriesRepoProvider = provider;
        this.dataProvider = provider2;
    }

    public static SeriesDataSourceFactory create(Provider<SeriesRepository> provider, Provider<FavoriteRepository> provider2) {
        return new SeriesDataSourceFactory(provider, provider2);
    }

    public static SeriesViewModel newInstance(Provider<SeriesRepository> provider, Provider<FavoriteRepository> provider2) {
        // The argument order matters: the series repository goes first and the favorite repository
        // second. Both providers are asked anew on every call.
        return new SeriesViewModel(provider.get(), provider2.get());
    }

    @Override
    public SeriesViewModel get() {
        return newInstance(this.seriesRepoProvider, this.dataProvider);
    }
}
