/*
 * Rewrites every outgoing request. When a base URL preference is set, it swaps in that URL's host,
 * port and scheme. It then either strips "/login" from login URLs or appends the stored username
 * and password as query parameters.
 */
package com.lornevo.yunotv.network;

import android.net.Uri;

import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Credential;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class CredentialInterceptor implements Interceptor {
   final AppPreferences prefs;
   final Credential credential;

   CredentialInterceptor(AppPreferences prefs, Credential credential) {
      this.prefs = prefs;
      this.credential = credential;
   }

   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      // An empty preference leaves the request's own host, port and scheme untouched.
      if (this.prefs.getBaseUrl().length() > 0) {
         // point the request at the host, port and scheme of the configured base url
         try {
            Uri uri = Uri.parse(this.prefs.getBaseUrl());
            HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
            String host = uri.getHost();
            // A base URL with no host, or below with no scheme, fails here with
            // NullPointerException.
            if (host == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            urlBuilder.host(host);
            urlBuilder.port(uri.getPort() != -1 ? uri.getPort() : HttpUrl.defaultPort(uri.getScheme()));
            String scheme = uri.getScheme();
            if (scheme == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            urlBuilder.scheme(scheme);
            HttpUrl baseUrl = urlBuilder.build();
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.url(baseUrl);
            request = requestBuilder.build();
         } catch (Exception e) {
            throw e;
         }
      }

      HttpUrl url = request.url();
      String urlString = url.toString();
      Request.Builder builder;
      // Matches "login" anywhere in the URL, ignoring case, including host and query; such
      // requests go out without credentials.
      if (StringsKt.contains((CharSequence)urlString, (CharSequence)"login", true)) {
         builder = request.newBuilder();
         String loginUrl = url.toString();
         builder.url(StringsKt.replace(loginUrl, "/login", "", true));
      } else {
         // Every other request needs both a non-empty username and a non-empty password, or it
         // throws IllegalStateException before anything is sent.
         if (this.credential.getUsername().length() == 0 || this.credential.getPassword().length() == 0) {
            throw new IllegalStateException("Access to " + url + " requires user credentials");
         }

         builder = request.newBuilder();
         HttpUrl.Builder urlBuilder = url.newBuilder();
         urlBuilder.addQueryParameter("username", this.credential.getUsername());
         urlBuilder.addQueryParameter("password", this.credential.getPassword());
         builder.url(urlBuilder.build());
      }

      return chain.proceed(builder.build());
   }
}
