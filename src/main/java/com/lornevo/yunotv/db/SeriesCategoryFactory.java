package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

/**
 * Builds readers for the category-only series query. The table names given are series and
 * category.
 */
class SeriesCategoryFactory extends androidx.paging.DataSource.Factory<Integer, Series> {

  final SeriesDaoImpl seriesDao;
  final androidx.room.RoomSQLiteQuery query;

  SeriesCategoryFactory(SeriesDaoImpl seriesDao, androidx.room.RoomSQLiteQuery query) {
    this.seriesDao = seriesDao;
    this.query = query;
  }
  @Override
  public androidx.room.paging.LimitOffsetDataSource<Series> create() {
    return new SeriesCursorReader(this, seriesDao.database, query,
        true,"series", "category");
  }
}
