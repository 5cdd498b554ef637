package com.lornevo.yunotv.db;

import com.lornevo.yunotv.vo.Series;

/**
 * Builds readers for the category-only series query. The table names given are series and
 * category.
 */
class SeriesCategoryFactory extends b.o.j_2.a_2<Integer, Series> {

  final SeriesDaoImpl seriesDao;
  final androidx.room.w query;

  SeriesCategoryFactory(SeriesDaoImpl seriesDao, androidx.room.w query) {
    this.seriesDao = seriesDao;
    this.query = query;
  }
  @Override
  public androidx.room.b.b_2<Series> a() {
    return new SeriesCursorReader(this, seriesDao.database, query,
        true,"series", "category");
  }
}
