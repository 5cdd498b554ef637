/*
 * Runnable that passes a list to insertAll on the channel DAO, reached through the repository
 * field of the given ChannelSearchResource.
 */
package com.lornevo.yunotv.cache;

import java.util.List;

final class EpgInsertTask implements Runnable {
    final ChannelSearchResource repository;
    final List listings;

    EpgInsertTask(ChannelSearchResource channelSearchResource, List list) {
        this.repository = channelSearchResource;
        this.listings = list;
    }

    @Override
    public final void run() {
        ContentRepository.getChannelDao(this.repository.repository).insertAll(this.listings);
    }
}
