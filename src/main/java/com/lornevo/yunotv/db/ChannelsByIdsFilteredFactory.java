/*
 * Hands out ChannelsByIdsFilteredSource objects that page the given statement against the DAO's
 * database.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Channel;

/**
 * Paging factory for channels that builds a ChannelsByIdsFilteredSource over the given statement.
 */
class ChannelsByIdsFilteredFactory extends androidx.paging.DataSource.Factory<Integer, Channel> {
  final ChannelDaoImpl database;

  final androidx.room.RoomSQLiteQuery statement;

  ChannelsByIdsFilteredFactory(ChannelDaoImpl database, androidx.room.RoomSQLiteQuery statement) {
    super();
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.paging.LimitOffsetDataSource<Channel> create() {
    // Each invalidation leads to another call here. Loads run in a transaction, and both channel
    // and category are watched for writes.
    return new ChannelsByIdsFilteredSource(this, database.database, statement, true, "channel", "category");
  }
}
