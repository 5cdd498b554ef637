/*
 * Handles the single network call of a NetworkOnlyResource and posts the outcome to the main
 * thread. An error calls onFetchFailed and publishes an error with null data. An empty response
 * publishes success with loadFromDb's value. A success publishes processResponse's value.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lornevo.yunotv.api.ApiEmpty;
import com.lornevo.yunotv.api.ApiError;
import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;

final class ResourceApiObserverTwo implements Observer<ApiResponse> {

    final NetworkOnlyResource owner;
    /**
     * Holds the network LiveData passed in by init, not a database source.
     */
    final LiveData dbSource;

    ResourceApiObserverTwo(NetworkOnlyResource networkBoundResource, LiveData liveData) {
        this.owner = networkBoundResource;
        this.dbSource = liveData;
    }

    @Override
    public final void onChanged(ApiResponse apiResponse) {
        // Detaching first means only the first response is handled.
        NetworkOnlyResource.getResult(this.owner).removeSource(this.dbSource);
        ApiResponse response = apiResponse;

        if (response instanceof ApiError) {
            this.owner.onFetchFailed();
            NetworkOnlyResource.getAppExecutors(this.owner).getMainThread().execute(new ResourceErrorTask(this, apiResponse));
        } else if (response instanceof ApiEmpty) {
            NetworkOnlyResource.getAppExecutors(this.owner).getMainThread().execute(new ResourceSuccessTask(this));
        } else if (response instanceof ApiSuccess) {
            NetworkOnlyResource.getAppExecutors(this.owner).getMainThread().execute(new ResourceProcessTask(this, apiResponse));

        }
    }
}
