/*
 * Dagger factory that builds an AuthRepository from three providers; get() defers to newInstance,
 * which pulls one value from each provider at the moment it is called.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppPreferences> sessionPrefsProvider;

  public AuthRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppPreferences> sessionPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
  }

  @Override
  public AuthRepository get() {
    // Each get() yields a new AuthRepository; whether its dependencies are shared between
    // instances depends on how the providers are scoped.
    return newInstance(apiServiceProvider, appExecutorsProvider, sessionPrefsProvider);
  }

  /**
   * create only stores the providers, just like the constructor; nothing is resolved until get()
   * is called.
   */
  public static AuthRepositoryFactory create(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppPreferences> sessionPrefsProvider) {
    return new AuthRepositoryFactory(apiServiceProvider, appExecutorsProvider, sessionPrefsProvider);
  }

  public static AuthRepository newInstance(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppPreferences> sessionPrefsProvider) {
    // The argument order must match the AuthRepository constructor: API service, then executors,
    // then session preferences.
    return new AuthRepository(apiServiceProvider.get(), appExecutorsProvider.get(), sessionPrefsProvider.get());
  }
}
