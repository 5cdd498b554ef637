/*
 * Main-thread runnable for an ApiEmpty response of a NetworkOnlyResource. It publishes success
 * with whatever loadFromDb returns, which for MovieDetailResource is a MovieDetail built from
 * null.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.vo.Resource;

final class ResourceSuccessTask implements Runnable {

    final ResourceApiObserverTwo owner;

    ResourceSuccessTask(ResourceApiObserverTwo resourceApiObserverTwo) {
        this.owner = resourceApiObserverTwo;
    }

    @Override
    public final void run() {
        NetworkOnlyResource.setValue(this.owner.owner, Resource.Companion.success(this.owner.owner.loadFromDb()));
    }
}
