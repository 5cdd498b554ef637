/*
 * Builds ChannelsByIdsSource objects for paging, all over one shared statement and the DAO's
 * database.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Channel;

/**
 * Paging factory for channels that builds a ChannelsByIdsSource over the given statement.
 */
class ChannelsByIdsFactory extends androidx.paging.DataSource.Factory<Integer, Channel> {
  final ChannelDaoImpl database;

  final androidx.room.RoomSQLiteQuery statement;

  ChannelsByIdsFactory(ChannelDaoImpl database, androidx.room.RoomSQLiteQuery statement) {
    super();
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.paging.LimitOffsetDataSource<Channel> create() {
    // The paging library calls this for each new generation of data; changes to the channel or
    // category table trigger the next call.
    return new ChannelsByIdsSource(this, database.database, statement, true, "channel", "category");
  }
}
