package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

/**
 * Paging factory for series that creates a SeriesCursorMapperAlt per source.
 */
class SeriesPagingFactoryAlt extends b.o.j_2.a_2<Integer, Series> {
  final SeriesDaoImpl database;

  final androidx.room.w statement;

  SeriesPagingFactoryAlt(SeriesDaoImpl database, androidx.room.w statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.b.b_2<Series> a() {
    // Changes to either the series or category table invalidate this source.
    return new SeriesCursorMapperAlt(this, database.database, statement, true, "series", "category");
  }
}
