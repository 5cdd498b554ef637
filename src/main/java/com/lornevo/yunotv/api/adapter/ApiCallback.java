/*
 * Retrofit callback that turns each outcome of an enqueued call into an ApiResponse and posts it
 * to the owning LiveDataCall.
 */
package com.lornevo.yunotv.api.adapter;

import com.lornevo.yunotv.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback {
    final LiveDataCall liveData;

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Non-2xx statuses arrive here too, not in onFailure, and become ApiError.
        LiveDataCall.dispatch(liveData, ApiResponse.factory.createFromResponse(response));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        // Network and conversion failures land here, and the throwable's message becomes the error
        // text.
        LiveDataCall.dispatch(liveData, ApiResponse.factory.createError(t));
    }

    ApiCallback(LiveDataCall liveData) {
        this.liveData = liveData;
    }
}
