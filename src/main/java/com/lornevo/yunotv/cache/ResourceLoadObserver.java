/*
 * Takes the first database value of a NetworkBoundResource and asks shouldFetch. If it returns
 * true, the network fetch starts with the same database source. Otherwise the source is reattached
 * with ResourceSuccessObserver, so later values are published as success.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

final class ResourceLoadObserver<T> implements Observer<T> {

    final NetworkBoundResource owner;
    final LiveData source;

    ResourceLoadObserver(NetworkBoundResource networkBoundResource, LiveData liveData) {
        this.owner = networkBoundResource;
        this.source = liveData;
    }

    @Override
    public final void onChanged(T t) {
        // The source must be removed first, because MediatorLiveData.addSource throws when a
        // source is added again with a different observer.
        NetworkBoundResource.getResult(this.owner).removeSource(this.source);
        if (this.owner.shouldFetch(t)) {
            NetworkBoundResource.fetchFromNetwork(this.owner, this.source);
        } else {
            NetworkBoundResource.getResult(this.owner).addSource(this.source, new ResourceSuccessObserver(this));
        }
    }
}
