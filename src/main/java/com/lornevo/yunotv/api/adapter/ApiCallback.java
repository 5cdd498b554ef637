package com.lornevo.yunotv.api.adapter;

import com.lornevo.yunotv.api.ApiResponse;

import h.e.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Turns each Retrofit outcome into an ApiResponse for the owning LiveDataCall. HTTP error statuses
 * arrive in onResponse, and network or parse failures arrive in onFailure.
 */
public final class ApiCallback implements Callback {
    final LiveDataCall liveData;

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.b(call, "call");
        Intrinsics.b(response, "response");
        LiveDataCall.dispatch(liveData, ApiResponse.factory.createFromResponse(response));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.b(call, "call");
        Intrinsics.b(t, "t");
        LiveDataCall.dispatch(liveData, ApiResponse.factory.createError(t));
    }

    ApiCallback(LiveDataCall liveData) {
        this.liveData = liveData;
    }
}
