/*
 * Dagger factory that builds a FavoritesViewModel from a repository provider. Each get() call
 * creates a new view model and caches nothing.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.cache.FavoriteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoritesViewModelFactory implements Factory<FavoritesViewModel> {
    private final Provider<FavoriteRepository> repositoryProvider;

    public FavoritesViewModelFactory(Provider<FavoriteRepository> repositoryProvider) {

        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FavoritesViewModel get() {
        return newInstance(repositoryProvider);
    }

    public static FavoritesViewModelFactory create(Provider<FavoriteRepository> repositoryProvider) {
        return new FavoritesViewModelFactory(repositoryProvider);
    }

    public static FavoritesViewModel newInstance(Provider<FavoriteRepository> repositoryProvider) {
        // The provider is queried on every call, so whether view models share a repository depends
        // on the provider's scope.
        return new FavoritesViewModel(repositoryProvider.get());
    }
}
