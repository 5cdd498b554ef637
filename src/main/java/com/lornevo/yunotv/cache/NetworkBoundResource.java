package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * A generic class that can provide a resource backed by both the sqlite database and the
 * network.
 *
 * @param <ResultType>  type of the data loaded from the database
 * @param <RequestType> type of the data returned by the network call
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    private final AppExecutors appExecutors;
    /**
     * The only value exposed to callers. Its setValue must run on the main thread, so asLiveData()
     * must be called there.
     */
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData();

    public NetworkBoundResource(AppExecutors appExecutors) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "executors");

        this.appExecutors = appExecutors;
    }

    private void start() {
        this.result.setValue(Resource.Companion.loading());
        // Subclass loadFromDb runs on the first asLiveData(), after the subclass fields are set.
        LiveData<ResultType> dbSource = loadFromDb();
        this.result.addSource(dbSource, new ResourceLoadObserver(this, dbSource));
    }

    public static final AppExecutors getAppExecutors(NetworkBoundResource networkBoundResource) {
        return networkBoundResource.appExecutors;
    }

    private final void fetchFromNetwork(LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // dbSource is re-attached so local changes show loading until the response arrives.
        result.addSource(dbSource, new ResourceLoadingObserver(this));
        result.addSource(apiResponse, new ResourceApiObserver(this, dbSource, apiResponse));
    }

    public static final void fetchFromNetwork(NetworkBoundResource owner, LiveData dbSource) {
        owner.fetchFromNetwork(dbSource);
    }

    public static final void setValue(NetworkBoundResource owner, Resource resource) {
        owner.setValue(resource);
    }

    /**
     * Skips a value equal to the current one, so observers are not handed the same resource twice.
     */
    private final void setValue(Resource<? extends ResultType> newValue) {
        if (!Intrinsics.areEqual((Resource) this.result.getValue(), newValue)) {
            this.result.setValue((Resource<ResultType>) newValue);
        }
    }

    public static final MediatorLiveData getResult(NetworkBoundResource owner) {
        return owner.result;
    }

    public final LiveData<Resource<ResultType>> asLiveData() {
        if (this.result.getValue() == null) start();
        return this.result;
    }

    protected abstract void saveCallResult(RequestType requestType);

    protected abstract boolean shouldFetch(ResultType resulttype);

    protected abstract LiveData<ResultType> loadFromDb();

    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    protected void onFetchFailed() {
    }

    /**
     * By default returns the payload unchanged. Overrides can adjust it before saveCallResult.
     */
    protected RequestType processResponse(ApiSuccess<RequestType> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        return response.getData();
    }
}
