package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

/**
 * Builds readers for the category-or-favorite series query. The readers watch the series and
 * category tables.
 */
class SeriesCategoryFavoriteFactory extends b.o.j_2.a_2<Integer, Series> {

  final SeriesDaoImpl seriesDao;
  final androidx.room.w query;

  SeriesCategoryFavoriteFactory(SeriesDaoImpl seriesDao, androidx.room.w query) {
    this.seriesDao = seriesDao;
    this.query = query;
  }

  @Override
  public androidx.room.b.b_2<Series> a() {
    return new SeriesQueryDataSource(this, seriesDao.database, query,
        true,"series", "category");
  }
}
