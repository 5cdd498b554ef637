/*
 * Provider-backed factory that builds a new SeriesDetailViewModel on each get call. It takes its
 * SeriesViewModel delegate from the provider at that moment.
 */
package com.lornevo.yunotv.ui.series;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesDetailViewModelFactory implements Factory<SeriesDetailViewModel> {
    private final Provider<SeriesViewModel> delegateProvider;

    public SeriesDetailViewModelFactory(Provider<SeriesViewModel> provider) {
        this.delegateProvider = provider;
    }

    /**
     * create only stores the provider; no delegate is requested until get runs.
     */
    public static SeriesDetailViewModelFactory create(Provider<SeriesViewModel> provider) {
        return new SeriesDetailViewModelFactory(provider);
    }

    public static SeriesDetailViewModel newInstance(Provider<SeriesViewModel> provider) {
        return new SeriesDetailViewModel(provider.get());
    }

    @Override
    public SeriesDetailViewModel get() {
        return newInstance(this.delegateProvider);
    }
}
