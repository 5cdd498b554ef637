/*
 * Gives callers LiveData for channel searches and EPG listings, each built as a fresh resource
 * object, plus a direct channel lookup by id. The repository owns the API service, database,
 * channel DAO and executors, and the resource classes in this package reach them through the
 * static accessors. The $default methods fill in Kotlin-style default arguments, with the
 * disk-only policy as the default strategy.
 */
package com.lornevo.yunotv.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.ChannelDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.EpgListingList;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

/**
 * Repository to maintain content. A unified point of access to
 * local and remote data source
 */
public final class ContentRepository {
    private final AppExecutors appExecutors;

    private final ApiService apiService;

    private final ChannelDao channelDao;

    private final YunoDatabase database;

    /**
     * Default cache strategy
     */
    private CacheStrategy defaultFetchStrategy = CachePolicy.DISK_ONLY;

    public ContentRepository(@NonNull ApiService api,
                             @NonNull YunoDatabase db,
                             @NonNull ChannelDao dao,
                             @NonNull AppExecutors executors) {
        apiService = api;
        database = db;
        channelDao = dao;
        appExecutors = executors;
    }

    public final LiveData<Resource<EpgListingList>> loadEpgListings(
            @NonNull String channelId, @NonNull CacheStrategy fetchStrategy) {
        // A new EpgListingLoader is created for each call, keyed by channelId.
        return new EpgListingLoader(this, channelId, appExecutors).asLiveData();
    }

    // Default-argument form: bit 2 of mask selects the default fetch strategy
    public static LiveData loadEpgListings$default(ContentRepository repository, String channelId,
                                           CacheStrategy fetchStrategy, int mask, Object marker) {
        // Mask bits follow parameter order, so bit 1 would be channelId; it has no default here.
        // For example, mask 3 still uses channelId as passed.
        if ((mask & 2) != 0) {
            fetchStrategy = repository.defaultFetchStrategy;
        }

        return repository.loadEpgListings(channelId, fetchStrategy);
    }

    public final LiveData<Resource<PagedList<Channel>>> searchChannels(@NonNull String query,
                                                                       @NonNull List<String> categoryId,
                                                                       boolean exactMatch,
                                                                       @NonNull CacheStrategy fetchStrategy) {
        return new ChannelSearchResource(this, fetchStrategy, categoryId, query,
                exactMatch, appExecutors).asLiveData();
    }

    // Default-argument form: bit 1 selects an empty query, bit 8 the default fetch strategy
    public static LiveData searchChannels$default(ContentRepository repository, String query,
                                          List categoryId, boolean exactMatch, CacheStrategy fetchStrategy,
                                          int mask, Object marker) {
        // Bits match parameter positions: 1 for query, 2 for categoryId, 4 for exactMatch and 8
        // for fetchStrategy. Only 1 and 8 have defaults, so mask 9 searches with query "" and
        // defaultFetchStrategy while keeping the given categoryId and exactMatch.
        if ((mask & 1) != 0) {
            query = "";
        }

        if ((mask & 8) != 0) {
            fetchStrategy = repository.defaultFetchStrategy;
        }

        return repository.searchChannels(query, categoryId, exactMatch, fetchStrategy);
    }

    @Nullable
    public final Channel getChannelById(@NonNull String id) {
        // The result may be null, per the annotation. The lookup runs on the calling thread rather
        // than through appExecutors.
        return channelDao.findById(id);
    }

    public static final ApiService getApiService(ContentRepository $this) {
        return $this.apiService;
    }

    public static final ChannelDao getChannelDao(ContentRepository $this) {
        return $this.channelDao;
    }

    public static final YunoDatabase getDatabase(ContentRepository $this) {
        return $this.database;
    }
}
