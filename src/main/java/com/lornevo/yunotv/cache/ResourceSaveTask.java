/*
 * Main-thread runnable for an ApiEmpty response. It calls loadFromDb again for a new source, whose
 * values ResourceSaveObserver publishes as success.
 */
package com.lornevo.yunotv.cache;

final class ResourceSaveTask implements Runnable {

    final ResourceApiObserver owner;

    ResourceSaveTask(ResourceApiObserver resourceApiObserver) {
        this.owner = resourceApiObserver;
    }

    @Override
    public final void run() {
        NetworkBoundResource.getResult(this.owner.owner).addSource(this.owner.owner.loadFromDb(), new ResourceSaveObserver(this));
    }
}
