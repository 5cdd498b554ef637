/*
 * Dagger factory for the OkHttp client: get() reads the debug flag, the credential interceptor and
 * the logging interceptor from their providers, has NetworkModule build the client and rejects a
 * null result.
 */
package com.lornevo.yunotv.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Decides whether the logging interceptor is added to the client.
   */
  private final Provider<Boolean> debugProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Boolean> debugProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.debugProvider = debugProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client from fresh provider values; nothing is cached here.
    return provideInstance(module, debugProvider, interceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<Boolean> debugProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory(module, debugProvider, interceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module, Provider<Boolean> debugProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // The logging interceptor is fetched even when debug is false, and the module then leaves it
    // out. A null debug value would throw NullPointerException on unboxing.
    return provideOkHttpClient(module, debugProvider.get().booleanValue(), interceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, boolean debug,
      Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(debug, interceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
