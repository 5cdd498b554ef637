/*
 * Supplies the paging library with a new ChannelsByCategoryAndIdsFilteredSource per request, each
 * built on this factory's stored query and the DAO's database and invalidated by changes to the
 * channel or category table.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Channel;

class ChannelsByCategoryAndIdsFilteredFactory extends DataSource.Factory<Integer, Channel> {
  final RoomSQLiteQuery query;
  final ChannelDaoImpl dao;

  ChannelsByCategoryAndIdsFilteredFactory(ChannelDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public LimitOffsetDataSource<Channel> create() {
    return new ChannelsByCategoryAndIdsFilteredSource(this, dao.database, query, true, "channel", "category");
  }
}
