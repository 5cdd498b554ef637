/*
 * Creates a new SeriesInCategoriesOrFavoriteSource for each paging request, and each one reuses
 * this query and the DAO's database.
 */
package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

class SeriesInCategoriesOrFavoriteFactory extends androidx.paging.DataSource.Factory<Integer, Series> {

  final SeriesDaoImpl seriesDao;
  /**
   * Prepared statement passed unchanged to every source.
   */
  final androidx.room.RoomSQLiteQuery query;

  SeriesInCategoriesOrFavoriteFactory(SeriesDaoImpl seriesDao, androidx.room.RoomSQLiteQuery query) {
    this.seriesDao = seriesDao;
    this.query = query;
  }

  @Override
  public androidx.room.paging.LimitOffsetDataSource<Series> create() {
    // A write to the series or category table invalidates the source, and loads run inside a
    // transaction.
    return new SeriesInCategoriesOrFavoriteSource(this, seriesDao.database, query,
        true,"series", "category");
  }
}
