package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Channel;

/**
 * Paging factory for channels that builds a ChannelDataSource over the given statement.
 */
class ChannelPagingFactory extends b.o.j_2.a_2<Integer, Channel> {
  final ChannelDaoImpl database;

  final androidx.room.w statement;

  ChannelPagingFactory(ChannelDaoImpl database, androidx.room.w statement) {
    super();
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.b.b_2<Channel> a() {
    // The table names tell the data source which tables to watch for changes; both channel and
    // category affect results.
    return new ChannelDataSource(this, database.database, statement, true, "channel", "category");
  }
}
