/*
 * Declares channel reads that return paging DataSource factories keyed by Integer. These cover all
 * channels or narrow them by a category string, an id list and an includeLocked flag. The
 * interface also declares a single lookup by channelId and a favorite setter keyed by streamId.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;

import com.lornevo.yunotv.vo.Channel;

import java.util.List;

public interface ChannelDao {

    void insertAll(List<Channel> list);

    DataSource.Factory<Integer, Channel> loadAll();

    DataSource.Factory<Integer, Channel> loadByCategory(String category);

    DataSource.Factory<Integer, Channel> loadByCategoryAndIds(String category, List<String> ids);

    DataSource.Factory<Integer, Channel> loadByCategoryAndIdsFiltered(String category, List<String> ids, boolean includeLocked);

    DataSource.Factory<Integer, Channel> loadByIds(List<String> ids);

    DataSource.Factory<Integer, Channel> loadByIdsFiltered(List<String> ids, boolean includeLocked);

    Channel findById(String channelId);

    void setFavorite(String streamId, boolean isFavorite);
}
