/*
 * Searches TV channels as a paged list. It reads from the channel DAO when the cache strategy
 * allows disk, and fetches the full channel list from the API only when the strategy allows
 * network and the disk gave nothing. Fetched channels are tagged with the CHANNEL media type, then
 * saved in one database transaction.
 */
package com.lornevo.yunotv.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.MediaType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ChannelSearchResource extends NetworkBoundResource<PagedList<Channel>, List<Channel>> {
    final ContentRepository repository;

    final boolean exactMatch;

    final CacheStrategy fetchStrategy;

    final String query;

    final List<String> categoryIds;

    ChannelSearchResource(ContentRepository repository, CacheStrategy fetchStrategy,
                          List<String> categoryIds, String query, boolean exactMatch,
                          AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.fetchStrategy = fetchStrategy;
        this.categoryIds = categoryIds;
        this.query = query;
        this.exactMatch = exactMatch;
    }

    @NotNull
    @Override
    protected List<Channel> processResponse(@NotNull ApiSuccess<List<Channel>> response) {
        // The API list is changed in place: each channel gets MediaType.CHANNEL before the same
        // list is returned and later saved.
        for (Channel channel : response.getData()) {
            channel.setMediaType(MediaType.CHANNEL);
        }
        return response.getData();
    }

    @Override
    protected void saveCallResult(@NonNull List<Channel> items) {
        ContentRepository.getDatabase(repository).runInTransaction(new EpgInsertTask(this, items));
    }

    @Override
    protected boolean shouldFetch(@Nullable PagedList<Channel> channels) {
        // For example, a strategy that allows network plus a null or empty paged list leads to a
        // fetch. A list holding even one channel, or a strategy that forbids network, does not.
        return fetchStrategy.shouldUseNetwork() && (channels == null || channels.isEmpty());
    }

    @NotNull
    @Override
    protected LiveData<ApiResponse<List<Channel>>> createCall() {
        return ContentRepository.getApiService(repository).getTvChannels();
    }

    @Override
    protected LiveData<PagedList<Channel>> loadFromDb() {
        // With no category ids, an empty query picks loadAll and any other query picks
        // loadByCategory(query). With ids and an empty query, loadByIdsFiltered is used when
        // exactMatch is true and loadByIds otherwise; with ids and a query, the CategoryAndIds
        // pair is chosen the same way. For example, ids ["a"], query "" and exactMatch false call
        // loadByIds(["a"]). A strategy that forbids disk yields an empty LiveData instead.
        return fetchStrategy.shouldUseDisk()
                ? UtilsKt.toPagedLiveData(
                categoryIds.isEmpty()
                        ? query.isEmpty()
                        ? ContentRepository.getChannelDao(repository).loadAll()
                        : ContentRepository.getChannelDao(repository).loadByCategory(query)
                        : query.isEmpty()
                        ? exactMatch
                        ? ContentRepository.getChannelDao(repository).loadByIdsFiltered(categoryIds, exactMatch)
                        : ContentRepository.getChannelDao(repository).loadByIds(categoryIds)
                        : exactMatch
                        ? ContentRepository.getChannelDao(repository).loadByCategoryAndIdsFiltered(query, categoryIds, exactMatch)
                        : ContentRepository.getChannelDao(repository).loadByCategoryAndIds(query, categoryIds),
                60
        )
                : LiveDataFactory.INSTANCE.empty();
    }
}
