/*
 * Observes the new database source created for an ApiEmpty response. Every value it receives is
 * published as success on the owning NetworkBoundResource.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;

final class ResourceSaveObserver<T> implements Observer<T> {

    final ResourceSaveTask owner;

    ResourceSaveObserver(ResourceSaveTask resourceSaveTask) {
        this.owner = resourceSaveTask;
    }

    @Override
    public final void onChanged(T t) {
        NetworkBoundResource.setValue(this.owner.owner.owner, Resource.Companion.success(t));
    }
}
