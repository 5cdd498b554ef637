package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Channel;

/**
 * Paging factory for channels that builds a ChannelCursorMapperAlt over the given statement.
 */
class ChannelPagingFactoryOther extends b.o.j_2.a_2<Integer, Channel> {
  final ChannelDaoImpl database;

  final androidx.room.w statement;

  ChannelPagingFactoryOther(ChannelDaoImpl database, androidx.room.w statement) {
    super();
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.b.b_2<Channel> a() {
    // Changes to either the channel or category table invalidate this source.
    return new ChannelCursorMapperAlt(this, database.database, statement, true, "channel", "category");
  }
}
