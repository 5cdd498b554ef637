/*
 * Provider-backed factory that builds a new PlayerViewModel on every get call. It asks the
 * repository provider for a MediaRepository each time.
 */
package com.lornevo.yunotv.ui.players;

import com.lornevo.yunotv.cache.MediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
    private final Provider<MediaRepository> repositoryProvider;

    public PlayerViewModelFactory(Provider<MediaRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * create only wraps the provider; no view model is built until get is called.
     */
    public static PlayerViewModelFactory create(Provider<MediaRepository> provider) {
        return new PlayerViewModelFactory(provider);
    }

    public static PlayerViewModel newInstance(Provider<MediaRepository> provider) {
        return new PlayerViewModel(provider.get());
    }

    @Override
    public PlayerViewModel get() {
        return newInstance(this.repositoryProvider);
    }
}
