/*
 * LiveData that runs a single Retrofit call when it is first observed and then emits that call's
 * ApiResponse.
 */
package com.lornevo.yunotv.api.adapter;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class LiveDataCall extends LiveData {
    private final AtomicBoolean started;
    final Call call;

    public static final void dispatch(LiveDataCall target, ApiResponse<?> result) {
        // postValue is used because Retrofit callbacks may run off the main thread; LiveData
        // delivers the posted value on the main thread.
        target.postValue(result);
    }

    // Starts the request only once, the first time the data becomes active
    @Override
    protected void onActive() {
        super.onActive();
        if(started.compareAndSet(false, true)) {
            call.enqueue(new ApiCallback(this));
        }

    }

    LiveDataCall(Call call) {
        this.call = call;
        started = new AtomicBoolean(false);
    }
}
