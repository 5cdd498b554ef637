/*
 * Provider methods for the networking graph: base URL, credential interceptor, logging
 * interceptor, OkHttp client and the connectivity monitor interface.
 */
package com.lornevo.yunotv.network;

import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Credential;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule {
   public final String provideBaseUrl(AppPreferences prefs) {
      // An empty base URL preference falls back to a fixed default; otherwise the stored string is
      // returned as it is.
      return prefs.getBaseUrl().length() == 0 ? "http://stream.example:25461/" : prefs.getBaseUrl();
   }

   public final Interceptor provideAuthInterceptor(Credential credential, AppPreferences prefs) {
      Interceptor interceptor = new CredentialInterceptor(prefs, credential);
      return interceptor;
   }

   public final OkHttpClient provideOkHttpClient(boolean debug, Interceptor interceptor, HttpLoggingInterceptor loggingInterceptor) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // The credential interceptor is added first, so the logger, added after it, records requests
      // as that interceptor rewrote them.
      builder.addInterceptor(interceptor);
      if (debug) {
         builder.addInterceptor(loggingInterceptor);
      }

      OkHttpClient client = builder.build();
      return client;
   }

   public final HttpLoggingInterceptor provideLoggingInterceptor() {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // BODY level logs headers and full bodies of requests and responses.
      loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
      return loggingInterceptor;
   }

   public final ConnectivityMonitor provideConnectivityMonitor(NetworkConnectivityMonitor impl) {
      NetworkConnectivityMonitor monitor = impl;
      return monitor;
   }
}
