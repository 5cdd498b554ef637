package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Channel;

/**
 * Paging factory for channels that builds a ChannelDataSource over the given statement.
 */
class ChannelPagingFactory extends androidx.paging.DataSource.Factory<Integer, Channel> {
  final ChannelDaoImpl database;

  final androidx.room.RoomSQLiteQuery statement;

  ChannelPagingFactory(ChannelDaoImpl database, androidx.room.RoomSQLiteQuery statement) {
    super();
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.paging.LimitOffsetDataSource<Channel> create() {
    // The table names tell the data source which tables to watch for changes; both channel and
    // category affect results.
    return new ChannelDataSource(this, database.database, statement, true, "channel", "category");
  }
}
