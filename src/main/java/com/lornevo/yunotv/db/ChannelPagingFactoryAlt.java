package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Channel;

/**
 * Paging factory for channels that builds a ChannelCursorMapper over the given statement.
 */
class ChannelPagingFactoryAlt extends b.o.j_2.a_2<Integer, Channel> {
  final ChannelDaoImpl database;

  final androidx.room.w statement;

  ChannelPagingFactoryAlt(ChannelDaoImpl database, androidx.room.w statement) {
    super();
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.b.b_2<Channel> a() {
    // Changes to either the channel or category table invalidate this source.
    return new ChannelCursorMapper(this, database.database, statement, true, "channel", "category");
  }
}
