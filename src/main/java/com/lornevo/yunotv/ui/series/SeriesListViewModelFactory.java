/*
 * Each get call builds a new SeriesListViewModel from a series repository, a category repository
 * and a CategoryState, taken from their providers at that moment and passed in that order.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.SeriesRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SeriesListViewModel from series, category and selection providers.
 */
public final class SeriesListViewModelFactory implements Factory<SeriesListViewModel> {
    private final Provider<CategoryRepository> categoryRepoProvider;
    private final Provider<CategoryState> categorySelectionProvider;
    private final Provider<SeriesRepository> seriesRepoProvider;

    public SeriesListViewModelFactory(Provider<SeriesRepository> provider, Provider<CategoryRepository> provider2, Provider<CategoryState> provider3) {
        this.seriesRepoProvider = provider;
        this.categoryRepoProvider = provider2;
        this.categorySelectionProvider = provider3;
    }

    /**
     * create only stores the three providers; none of them is asked for a value until get runs.
     */
    public static SeriesListViewModelFactory create(Provider<SeriesRepository> provider, Provider<CategoryRepository> provider2, Provider<CategoryState> provider3) {
        return new SeriesListViewModelFactory(provider, provider2, provider3);
    }

    public static SeriesListViewModel newInstance(Provider<SeriesRepository> provider, Provider<CategoryRepository> provider2, Provider<CategoryState> provider3) {
        // View models built while the CategoryState provider returns the same instance start from,
        // and write back to, the same remembered selection.
        return new SeriesListViewModel(provider.get(), provider2.get(), provider3.get());
    }

    @Override
    public SeriesListViewModel get() {
        return newInstance(this.seriesRepoProvider, this.categoryRepoProvider, this.categorySelectionProvider);
    }
}
