package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that can provide a resource loaded from the network only.
 *
 * @param <RequestType> type of the data returned by the network call
 */
public abstract class NetworkOnlyResource<RequestType> {
    private final AppExecutors appExecutors;
    /**
     * Its setValue must run on the main thread. init() sets loading on the first asLiveData(), so
     * call that on the main thread.
     */
    private final MediatorLiveData<Resource<RequestType>> result = new MediatorLiveData();

    public NetworkOnlyResource(AppExecutors appExecutors) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "executors");

        this.appExecutors = appExecutors;
    }

    public static final AppExecutors getAppExecutors(NetworkOnlyResource networkBoundResource) {
        return networkBoundResource.appExecutors;
    }

    public static final void setValue(NetworkOnlyResource networkBoundResource, Resource it) {
        networkBoundResource.setValue(it);
    }

    /**
     * Skips a value equal to the current one.
     */
    private final void setValue(Resource<? extends RequestType> newValue) {
        if (!Intrinsics.areEqual(newValue, (Resource) this.result.getValue())) {
            this.result.setValue((Resource<RequestType>) newValue);
        }
    }

    public static final MediatorLiveData getResult(NetworkOnlyResource networkBoundResource) {
        return networkBoundResource.result;
    }

    public final LiveData<Resource<RequestType>> asLiveData() {
        if (this.result.getValue() == null) init();
        return this.result;
    }

    /**
     * Not a LiveData. ResourceSuccessTask wraps its return value as success when the response is
     * empty.
     */
    protected abstract RequestType loadFromDb();

    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    protected void onFetchFailed() {
    }

    protected RequestType processResponse(ApiSuccess<RequestType> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        return response.getData();
    }

    private final void init() {
        setValue(Resource.Companion.loading());
        LiveData<ApiResponse<RequestType>> liveData = createCall();
        // The API call is made once per resource, from the first asLiveData().
        result.addSource(liveData, new ResourceApiObserverTwo(this, liveData));

    }
}
