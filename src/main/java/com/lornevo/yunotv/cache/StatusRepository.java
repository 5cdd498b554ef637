/*
 * Starts background sync jobs and exposes their progress as Resource LiveData. Each fetch method
 * builds one fetcher (categories, channels, movies or series) from the shared API and database and
 * runs it on the network IO executor. It then maps the fetcher's FetchState LiveData through
 * ResourceMapper into a SyncResult. Only the categories fetch also reports a second state, the
 * media-type state; the other methods return only the sync state.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.cache.sync.CategoriesFetcher;
import com.lornevo.yunotv.cache.sync.ChannelsFetcher;
import com.lornevo.yunotv.cache.sync.FetchState;
import com.lornevo.yunotv.cache.sync.MoviesFetcher;
import com.lornevo.yunotv.cache.sync.SeriesFetcher;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.StreamUrlProvider;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;

public final class StatusRepository {
    private final AppExecutors executors;
    private final YunoDatabase db;
    private final ApiService api;
    private final AppPreferences prefs;
    private final StreamUrlProvider urlProvider;

    public final SyncResult<Boolean, MediaType> fetchMediaStatus() {
        CategoriesFetcher fetcher = new CategoriesFetcher(this.api, this.db, this.prefs);
        // The job is queued before its LiveData is read, so this method returns at once and
        // callers observe progress as it arrives.
        this.executors.networkIO().execute(fetcher);
        LiveData syncState = toResource(fetcher.getSyncState());
        return new SyncResult(syncState, toResource(fetcher.getMediaTypeState()));
    }

    public final SyncResult<Boolean, Boolean> fetchPlaybackStatus() {
        ChannelsFetcher fetcher = new ChannelsFetcher(this.api, this.db, this.urlProvider);
        this.executors.networkIO().execute(fetcher);
        // The trailing null, 2, null arguments leave the second state unset.
        return new SyncResult(toResource(fetcher.getSyncState()), null, 2, null);
    }

    public final SyncResult<Boolean, Boolean> fetchUpdateStatus() {
        MoviesFetcher fetcher = new MoviesFetcher(this.api, this.db, this.urlProvider);
        this.executors.networkIO().execute(fetcher);
        return new SyncResult(toResource(fetcher.getSyncState()), null, 2, null);
    }

    public final SyncResult<Boolean, Boolean> fetchPrefsStatus() {
        // Unlike the other fetchers, this one receives no preferences or URL provider.
        SeriesFetcher fetcher = new SeriesFetcher(this.api, this.db);
        this.executors.networkIO().execute(fetcher);
        return new SyncResult(toResource(fetcher.getSyncState()), null, 2, null);
    }

    private final <T> LiveData<Resource<T>> toResource(LiveData<FetchState<T>> liveData) {
        // Each call maps through the shared singleton ResourceMapper, so null states stay null.
        return TransformationsKt.map(liveData, ResourceMapper.INSTANCE);
    }

    public StatusRepository(AppExecutors executors, YunoDatabase db, ApiService api, AppPreferences prefs, StreamUrlProvider urlProvider) {

        this.executors = executors;
        this.db = db;
        this.api = api;
        this.prefs = prefs;
        this.urlProvider = urlProvider;
    }
}
