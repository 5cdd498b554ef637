package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

/**
 * Paging factory for series that creates a SeriesCursorMapper per source.
 */
class SeriesPagingFactory extends b.o.j_2.a_2<Integer, Series> {
  final SeriesDaoImpl database;

  final androidx.room.w statement;

  SeriesPagingFactory(SeriesDaoImpl database, androidx.room.w statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.b.b_2<Series> a() {
    // Changes to either the series or category table invalidate this source.
    return new SeriesCursorMapper(this, database.database, statement, true, "series", "category");
  }
}
