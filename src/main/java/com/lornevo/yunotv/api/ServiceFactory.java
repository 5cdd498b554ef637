package com.lornevo.yunotv.api;

import com.lornevo.yunotv.api.adapter.LiveDataCallAdapterFactory;
import com.lornevo.yunotv.api.adapter.SeriesDeserializer;
import com.lornevo.yunotv.vo.Series;

import d.d.b.Gson;
import d.d.b.GsonBuilder;

import h.e.b.Intrinsics;

import i.OkHttpClient;

import l.Retrofit;
import l.a.a.GsonConverterFactory;

public final class ServiceFactory {
    public final ApiService createService(String apiUrl, Gson gson, OkHttpClient client) {
        Intrinsics.b(apiUrl, "apiUrl");
        Intrinsics.b(gson, "gson");
        Intrinsics.b(client, "client");
        // Bodies are parsed with the given Gson. Methods returning LiveData<ApiResponse<...>> go
        // through LiveDataCallAdapterFactory, and Call methods keep Retrofit's default adapter.
        Retrofit retrofit = (new Retrofit.Builder()).client(client).baseUrl(apiUrl).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(new LiveDataCallAdapterFactory()).build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Builds the Gson for the converter, passing Series.class and a SeriesDeserializer to the
     * builder.
     */
    public final Gson createGson() {
        Gson gson = (new GsonBuilder()).a(Series.class, new SeriesDeserializer()).create();
        Intrinsics.a(gson, "GsonBuilder()\n        .r…izer())\n        .create()");
        return gson;
    }
}
