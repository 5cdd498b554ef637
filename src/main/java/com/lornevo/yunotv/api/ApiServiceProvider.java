/*
 * Dagger factory that builds an ApiService each time get() is called. It reads the base URL, the
 * Gson and the OkHttpClient from their providers and hands them to ServiceFactory.createService.
 * The static create, provideInstance and provideApiService entry points let callers obtain the
 * service with or without a factory instance.
 */
package com.lornevo.yunotv.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceProvider implements Factory<ApiService> {
   private final ServiceFactory module;
   private final Provider<String> apiUrlProvider;
   private final Provider<Gson> gsonProvider;
   private final Provider<OkHttpClient> clientProvider;

   public ApiServiceProvider(ServiceFactory module, Provider<String> apiUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
      this.module = module;
      this.apiUrlProvider = apiUrlProvider;
      this.gsonProvider = gsonProvider;
      this.clientProvider = clientProvider;
   }

   @Override
   public ApiService get() {
      return provideInstance(this.module, this.apiUrlProvider, this.gsonProvider, this.clientProvider);
   }

   public static ApiServiceProvider create(ServiceFactory module, Provider<String> apiUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
      return new ApiServiceProvider(module, apiUrlProvider, gsonProvider, clientProvider);
   }

   public static ApiService provideApiService(ServiceFactory module, String apiUrl, Gson gson, OkHttpClient client) {
      // A null from createService fails here with a NullPointerException carrying this message,
      // instead of passing null on to the code that asked for the service.
      return Preconditions.checkNotNull(module.createService(apiUrl, gson, client), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ApiService provideInstance(ServiceFactory module, Provider<String> apiUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
      // Nothing is cached here. Each call reads all three providers and builds a new Retrofit
      // service.
      return provideApiService(module, apiUrlProvider.get(), gsonProvider.get(), clientProvider.get());
   }
}
