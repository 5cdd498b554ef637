/*
 * Transaction body for SeriesFetcher that inserts the prepared series list through the series DAO
 * without deleting existing rows first.
 */
package com.lornevo.yunotv.cache.sync;

import java.util.List;

final class SaveSeriesTask implements Runnable {

    final SeriesFetcher fetcher;
    final List allSeries;

    SaveSeriesTask(SeriesFetcher fetcher, List allSeries) {
        this.fetcher = fetcher;
        this.allSeries = allSeries;
    }

    @Override
    public final void run() {
        SeriesFetcher.getDatabase(fetcher).getSeriesDao().insertSeries(allSeries);
    }

}
