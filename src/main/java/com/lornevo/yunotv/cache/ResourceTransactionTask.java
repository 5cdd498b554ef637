/*
 * Main-thread runnable posted after saveCallResult finishes. It calls loadFromDb for a new source,
 * so the saved rows are published as success through ResourceTransactionObserver.
 */
package com.lornevo.yunotv.cache;

final class ResourceTransactionTask implements Runnable {

    final ResourceApiTask owner;

    ResourceTransactionTask(ResourceApiTask resourceApiTask) {
        this.owner = resourceApiTask;
    }

    @Override
    public final void run() {
        NetworkBoundResource.getResult(this.owner.owner.owner).addSource(this.owner.owner.owner.loadFromDb(), new ResourceTransactionObserver(this));
    }
}
