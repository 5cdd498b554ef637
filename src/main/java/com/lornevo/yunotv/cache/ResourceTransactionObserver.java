/*
 * Observes the database source reloaded after a successful save. Each value is published as
 * success on the NetworkBoundResource, reached through the task, API task and API observer chain.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Resource;

final class ResourceTransactionObserver<T> implements Observer<T> {

    final ResourceTransactionTask owner;

    ResourceTransactionObserver(ResourceTransactionTask resourceTransactionTask) {
        this.owner = resourceTransactionTask;
    }

    @Override
    public final void onChanged(T t) {
        NetworkBoundResource.setValue(this.owner.owner.owner.owner, Resource.Companion.success(t));
    }
}
