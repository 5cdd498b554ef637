/*
 * Routes the network response of a NetworkBoundResource by its type. An empty response reloads
 * from the database on the main thread. An error calls onFetchFailed and reattaches the database
 * source, so cached data is published together with the error message. A success is processed and
 * saved on the disk IO thread.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lornevo.yunotv.api.ApiEmpty;
import com.lornevo.yunotv.api.ApiError;
import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;

final class ResourceApiObserver implements Observer<ApiResponse> {

    final NetworkBoundResource owner;
    final LiveData dbSource;
    final LiveData networkSource;

    ResourceApiObserver(NetworkBoundResource networkBoundResource, LiveData liveData, LiveData liveData2) {
        this.owner = networkBoundResource;
        this.dbSource = liveData;
        this.networkSource = liveData2;
    }

    @Override
    public final void onChanged(ApiResponse apiResponse) {
        // Detaching both sources also drops the ResourceLoadingObserver, and later network
        // emissions no longer reach this observer.
        NetworkBoundResource.getResult(this.owner).removeSource(this.dbSource);
        NetworkBoundResource.getResult(this.owner).removeSource(this.networkSource);
        ApiResponse response = apiResponse;
        if (response instanceof ApiEmpty) {
            NetworkBoundResource.getAppExecutors(this.owner).getMainThread().execute(new ResourceSaveTask(this));
        } else if (response instanceof ApiError) {
            this.owner.onFetchFailed();
            NetworkBoundResource.getResult(this.owner).addSource(this.dbSource, new ResourceErrorObserver(this, apiResponse));
        } else if (response instanceof ApiSuccess) {
            NetworkBoundResource.getAppExecutors(this.owner).getDiskIO().execute(new ResourceApiTask(this, apiResponse));

        }
    }
}
