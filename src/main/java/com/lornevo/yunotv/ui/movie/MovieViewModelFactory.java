/*
 * Dagger factory that builds a MovieViewModel from a MovieRepository provider and a
 * FavoriteRepository provider; get and newInstance share one construction path.
 */
package com.lornevo.yunotv.ui.movie;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.cache.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieViewModelFactory implements Factory<MovieViewModel> {
    private final Provider<MovieRepository> movieRepositoryProvider;
    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    public MovieViewModelFactory(Provider<MovieRepository> provider,
            Provider<FavoriteRepository> provider2) {
        this.movieRepositoryProvider = provider;
        this.favoriteRepositoryProvider = provider2;
    }

    @Override
    public MovieViewModel get() {
        // Each call builds a new view model, so any scoping comes from whoever calls get.
        return newInstance(movieRepositoryProvider, favoriteRepositoryProvider);
    }

    public static MovieViewModelFactory create(Provider<MovieRepository> provider,
            Provider<FavoriteRepository> provider2) {
        return new MovieViewModelFactory(provider, provider2);
    }

    public static MovieViewModel newInstance(Provider<MovieRepository> provider,
            Provider<FavoriteRepository> provider2) {
        // Both providers are resolved on every call, movie first and then favorite, and their
        // results are passed to the constructor.
        return new MovieViewModel(provider.get(), provider2.get());
    }
}
