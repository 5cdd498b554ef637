package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Channel;

/**
 * Creates a new AllChannelsSource each time the paging library asks for a data source.
 */
class AllChannelsFactory extends DataSource.Factory<Integer, Channel> {
  final RoomSQLiteQuery query;
  final ChannelDaoImpl dao;

  /**
   * Every source this factory creates reuses the same query, and dao supplies the database they
   * read.
   */
  AllChannelsFactory(ChannelDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public LimitOffsetDataSource<Channel> create() {
    // The source watches the channel and category tables; a write to either one invalidates the
    // current page set.
    return new AllChannelsSource(this, dao.database, query, true, "channel", "category");
  }
}
