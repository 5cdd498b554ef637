/*
 * Hands paging a fresh SeriesInCategoriesSource on each create call, all built over the DAO's
 * database and one prepared query.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

class SeriesInCategoriesFactory extends androidx.paging.DataSource.Factory<Integer, Series> {

  /**
   * Supplies the RoomDatabase through its database field.
   */
  final SeriesDaoImpl seriesDao;
  final androidx.room.RoomSQLiteQuery query;

  SeriesInCategoriesFactory(SeriesDaoImpl seriesDao, androidx.room.RoomSQLiteQuery query) {
    this.seriesDao = seriesDao;
    this.query = query;
  }
  @Override
  public androidx.room.paging.LimitOffsetDataSource<Series> create() {
    // Runs in a transaction and watches the series and category tables, whose changes invalidate
    // the source.
    return new SeriesInCategoriesSource(this, seriesDao.database, query,
        true,"series", "category");
  }
}
