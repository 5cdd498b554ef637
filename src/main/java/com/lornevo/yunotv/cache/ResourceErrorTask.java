/*
 * Main-thread runnable that ResourceApiObserverTwo posts for an ApiError. It publishes an error
 * resource with the error message and null data. The cast holds because it is created only in that
 * branch.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiError;
import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.vo.Resource;

final class ResourceErrorTask implements Runnable {

    final ResourceApiObserverTwo owner;
    final ApiResponse response;

    ResourceErrorTask(ResourceApiObserverTwo resourceApiObserverTwo, ApiResponse apiResponse) {
        this.owner = resourceApiObserverTwo;
        this.response = apiResponse;
    }

    @Override
    public final void run() {
        NetworkOnlyResource.setValue(this.owner.owner, Resource.Companion.error(((ApiError) this.response).getMessage(), null));
    }
}
