/*
 * Retrofit call adapter that wraps each Call in a LiveDataCall, so declaring a method as
 * LiveData<ApiResponse<R>> yields a request that starts lazily.
 */
package com.lornevo.yunotv.api.adapter;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    private final Type responseType;

    @Override
    public LiveData<ApiResponse<R>> adapt(Call<R> call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        return new LiveDataCall(call);
    }

    @Override
    public Type responseType() {
        // Retrofit uses this body type, the R inside ApiResponse, to choose the Gson converter for
        // the response.
        return responseType;
    }

    public LiveDataCallAdapter(Type responseType) {
        Intrinsics.checkParameterIsNotNull(responseType, "responseType");
        this.responseType = responseType;
    }
}
