/*
 * Builds a new SeriesSearchInCategoriesOrFavoriteSource for each request, from one shared query
 * and the DAO's database. The sources watch the series and category tables, so a change to either
 * invalidates the current source and leads to another create call.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Series;

class SeriesSearchInCategoriesOrFavoriteFactory extends DataSource.Factory<Integer, Series> {
  final RoomSQLiteQuery query;
  final SeriesDaoImpl dao;

  SeriesSearchInCategoriesOrFavoriteFactory(SeriesDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public LimitOffsetDataSource<Series> create() {
    return new SeriesSearchInCategoriesOrFavoriteSource(this, dao.database, query, true, "series", "category");
  }
}
