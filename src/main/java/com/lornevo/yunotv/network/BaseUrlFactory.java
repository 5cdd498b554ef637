/*
 * Dagger factory supplying the base URL string: get() reads AppPreferences from its provider, asks
 * NetworkModule.provideBaseUrl for the URL and rejects a null result.
 */
package com.lornevo.yunotv.network;

import com.lornevo.yunotv.util.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<AppPreferences> prefsProvider;

  public BaseUrlFactory(NetworkModule module, Provider<AppPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public String get() {
    // Each call fetches preferences and asks the module again, with nothing cached here, so a
    // changed preference shows up on the next call.
    return provideInstance(module, prefsProvider);
  }

  public static BaseUrlFactory create(NetworkModule module,
      Provider<AppPreferences> prefsProvider) {
    return new BaseUrlFactory(module, prefsProvider);
  }

  public static String provideInstance(NetworkModule module,
      Provider<AppPreferences> prefsProvider) {
    return provideBaseUrl(module, prefsProvider.get());
  }

  public static String provideBaseUrl(NetworkModule instance, AppPreferences prefs) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBaseUrl(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
