/*
 * Keeps the DAO and one prepared query, so every source it creates reads the same channel query
 * from the DAO's database, with the channel and category tables passed on for invalidation.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Channel;

/**
 * Creates a new ChannelsByCategoryAndIdsSource each time the paging library asks for a data source.
 */
class ChannelsByCategoryAndIdsFactory extends DataSource.Factory<Integer, Channel> {
    final ChannelDaoImpl dao;


    final RoomSQLiteQuery query;

    ChannelsByCategoryAndIdsFactory(ChannelDaoImpl channelDaoImpl, RoomSQLiteQuery _statement) {
        this.dao = channelDaoImpl;
        this.query = _statement;
    }

    @Override
    public LimitOffsetDataSource<Channel> create() {
        return new ChannelsByCategoryAndIdsSource(this, dao.database, query, true, "channel", "category");
    }
}
