/*
 * Builds the two parts of the HTTP stack. One is a Gson that routes Series through a custom
 * deserializer. The other is a Retrofit ApiService that decodes JSON with that Gson and returns
 * LiveData results through the custom call adapter factory.
 */
package com.lornevo.yunotv.api;

import com.lornevo.yunotv.api.adapter.LiveDataCallAdapterFactory;
import com.lornevo.yunotv.api.adapter.SeriesDeserializer;
import com.lornevo.yunotv.vo.Series;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {
    public final ApiService createService(String apiUrl, Gson gson, OkHttpClient client) {
        Intrinsics.checkParameterIsNotNull(apiUrl, "apiUrl");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(client, "client");
        // Retrofit requires the base URL to end in a slash, so that the relative endpoint paths
        // resolve beneath it.
        Retrofit retrofit = (new Retrofit.Builder()).client(client).baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(new LiveDataCallAdapterFactory()).build();
        return retrofit.create(ApiService.class);
    }

    public final Gson createGson() {
        Gson gson = (new GsonBuilder()).registerTypeAdapter(Series.class, new SeriesDeserializer()).create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n        .r…izer())\n        .create()");
        return gson;
    }
}
