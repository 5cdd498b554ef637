/*
 * Builds a MoviesViewModel from four providers and asks each provider for a dependency on every
 * get call. create only stores the providers, while newInstance resolves them at once and passes
 * them to the constructor in the order favorites, movies, categories, category state.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesViewModelFactory implements Factory<MoviesViewModel> {
    private final Provider<CategoryRepository> helperProvider;
    private final Provider<CategoryState> resourceProvider;
    private final Provider<FavoriteRepository> repositoryProvider;
    private final Provider<MovieRepository> dataSourceProvider;

    /**
     * The constructor's parameter order is favorites, movies, categories, category state, and get
     * passes the fields back in that same order; changing one order without the other would hand
     * the wrong dependency to the view model.
     */
    public MoviesViewModelFactory(Provider<FavoriteRepository> provider, Provider<MovieRepository> provider2, Provider<CategoryRepository> provider3, Provider<CategoryState> provider4) {
        repositoryProvider = provider;
        dataSourceProvider = provider2;
        helperProvider = provider3;
        resourceProvider = provider4;
    }

    public static MoviesViewModelFactory create(Provider<FavoriteRepository> provider, Provider<MovieRepository> provider2, Provider<CategoryRepository> provider3, Provider<CategoryState> provider4) {
        return new MoviesViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static MoviesViewModel newInstance(Provider<FavoriteRepository> provider, Provider<MovieRepository> provider2, Provider<CategoryRepository> provider3, Provider<CategoryState> provider4) {
        return new MoviesViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    @Override
    public MoviesViewModel get() {
        return newInstance(repositoryProvider, dataSourceProvider, helperProvider, resourceProvider);
    }
}
