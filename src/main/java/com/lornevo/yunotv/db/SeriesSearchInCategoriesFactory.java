/*
 * Creates a new SeriesSearchInCategoriesSource each time the paging library asks, and every one
 * shares this single query statement and the DAO's database. Each source watches the series and
 * category tables, and the library calls create again after a source is invalidated.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

/**
 * Paging factory for series that creates a SeriesSearchInCategoriesSource per source.
 */
class SeriesSearchInCategoriesFactory extends androidx.paging.DataSource.Factory<Integer, Series> {
  final SeriesDaoImpl database;

  final androidx.room.RoomSQLiteQuery statement;

  SeriesSearchInCategoriesFactory(SeriesDaoImpl database, androidx.room.RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public androidx.room.paging.LimitOffsetDataSource<Series> create() {
    return new SeriesSearchInCategoriesSource(this, database.database, statement, true, "series", "category");
  }
}
