/*
 * Reattached to the original database source when shouldFetch returns false. Each value from then
 * on is published as success, and setValue skips a value equal to the current one.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;

final class ResourceSuccessObserver<T> implements Observer<T> {

    final ResourceLoadObserver owner;

    ResourceSuccessObserver(ResourceLoadObserver resourceLoadObserver) {
        this.owner = resourceLoadObserver;
    }

    @Override
    public final void onChanged(T t) {
        NetworkBoundResource.setValue(this.owner.owner, Resource.Companion.success(t));
    }
}
