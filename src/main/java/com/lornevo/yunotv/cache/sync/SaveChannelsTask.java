/*
 * Transaction body for ChannelsFetcher that inserts the prepared channel list through the channel
 * DAO without deleting existing rows first.
 */
package com.lornevo.yunotv.cache.sync;

import java.util.List;

final class SaveChannelsTask implements Runnable {

    final ChannelsFetcher fetcher;
    final List channels;

    SaveChannelsTask(ChannelsFetcher fetcher, List channels) {
        this.fetcher = fetcher;
        this.channels = channels;
    }

    @Override
    public final void run() {
        ChannelsFetcher.getDatabase(fetcher).getChannelDao().insertAll(channels);
    }

}
