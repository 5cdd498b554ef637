/*
 * Runs on the disk IO thread for an ApiSuccess. It applies processResponse, then saveCallResult,
 * and only after the save posts a ResourceTransactionTask to the main thread, so the database
 * reload sees the new rows.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;

final class ResourceApiTask implements Runnable {

    final ResourceApiObserver owner;
    final ApiResponse response;

    ResourceApiTask(ResourceApiObserver resourceApiObserver, ApiResponse apiResponse) {
        this.owner = resourceApiObserver;
        this.response = apiResponse;
    }

    @Override
    public final void run() {
        this.owner.owner.saveCallResult(this.owner.owner.processResponse((ApiSuccess) this.response));

        NetworkBoundResource.getAppExecutors(this.owner.owner).getMainThread().execute(new ResourceTransactionTask(this));

    }
}
