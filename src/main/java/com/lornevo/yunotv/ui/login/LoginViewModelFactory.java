/*
 * Dagger factory that builds a LoginViewModel from an AuthRepository provider. Each get() call
 * creates a new view model.
 */
package com.lornevo.yunotv.ui.login;

import com.lornevo.yunotv.cache.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    private final Provider<AuthRepository> repositoryProvider;

    public LoginViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        return newInstance(this.repositoryProvider);
    }

    public static LoginViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new LoginViewModelFactory(repositoryProvider);
    }

    public static LoginViewModel newInstance(Provider<AuthRepository> repositoryProvider) {
        // The provider is queried on every call, so whether view models share a repository depends
        // on the provider's scope.
        return new LoginViewModel(repositoryProvider.get());
    }
}
