/*
 * Attached to the database source after a failed fetch. Each database emission, including later
 * ones, is published as an error resource that carries the ApiError message and the current
 * database data.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.api.ApiError;
import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.vo.Resource;

final class ResourceErrorObserver<T> implements Observer<T> {

    final ResourceApiObserver owner;
    final ApiResponse response;

    ResourceErrorObserver(ResourceApiObserver resourceApiObserver, ApiResponse apiResponse) {
        this.owner = resourceApiObserver;
        this.response = apiResponse;
    }

    @Override
    public final void onChanged(T dbData) {
        // The cast holds because ResourceApiObserver attaches this observer only in its ApiError
        // branch.
        NetworkBoundResource.setValue(this.owner.owner, Resource.Companion.error(((ApiError) this.response).getMessage(), dbData));
    }
}
