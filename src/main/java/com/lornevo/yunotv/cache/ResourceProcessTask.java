/*
 * Main-thread runnable for an ApiSuccess of a NetworkOnlyResource. It runs processResponse on the
 * response and publishes the returned data as success, and nothing is saved.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.vo.Resource;

final class ResourceProcessTask implements Runnable {

    final ResourceApiObserverTwo owner;
    final ApiResponse response;

    ResourceProcessTask(ResourceApiObserverTwo resourceApiObserverTwo, ApiResponse apiResponse) {
        this.owner = resourceApiObserverTwo;
        this.response = apiResponse;
    }

    @Override
    public final void run() {
        NetworkOnlyResource.setValue(this.owner.owner, Resource.Companion.success(this.owner.owner.processResponse((ApiSuccess) this.response)));
    }
}
