/*
 * Attached to the database source while a network fetch runs. Each database emission republishes
 * Resource.loading() until ResourceApiObserver removes the source.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;

final class ResourceLoadingObserver<T> implements Observer<T> {

    final NetworkBoundResource owner;

    ResourceLoadingObserver(NetworkBoundResource networkBoundResource) {
        this.owner = networkBoundResource;
    }

    @Override
    public final void onChanged(T t) {
        NetworkBoundResource.setValue(this.owner, Resource.Companion.loading());
    }
}
