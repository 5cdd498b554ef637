/*
 * Dagger factory for the credential interceptor: get() pulls a Credential and AppPreferences from
 * their providers, has NetworkModule wrap them in a CredentialInterceptor and rejects a null
 * result.
 */
package com.lornevo.yunotv.network;

import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Credential;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class CredentialInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * The interceptor keeps this Credential object and calls its getters on each request, so
   * username and password are read at request time, not here.
   */
  private final Provider<Credential> credentialProvider;

  private final Provider<AppPreferences> prefsProvider;

  public CredentialInterceptorFactory(NetworkModule module, Provider<Credential> credentialProvider,
      Provider<AppPreferences> prefsProvider) {
    this.module = module;
    this.credentialProvider = credentialProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read on every call, so each interceptor holds whatever those providers
    // return at that moment.
    return provideInstance(module, credentialProvider, prefsProvider);
  }

  public static CredentialInterceptorFactory create(NetworkModule module,
      Provider<Credential> credentialProvider, Provider<AppPreferences> prefsProvider) {
    return new CredentialInterceptorFactory(module, credentialProvider, prefsProvider);
  }

  public static Interceptor provideInstance(NetworkModule module,
      Provider<Credential> credentialProvider, Provider<AppPreferences> prefsProvider) {
    return provideAuthInterceptor(module, credentialProvider.get(), prefsProvider.get());
  }

  public static Interceptor provideAuthInterceptor(NetworkModule instance, Credential credential,
      AppPreferences prefs) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(credential, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
