/*
 * Builds a new MoviesInCategoriesSource each time paging asks for one, and every source reuses the
 * DAO's database and this prepared query.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Movie;

class MoviesInCategoriesFactory extends DataSource.Factory<Integer, Movie> {
  final MovieDaoImpl dao;

  final RoomSQLiteQuery statement;

  MoviesInCategoriesFactory(final MovieDaoImpl dao,
      final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public LimitOffsetDataSource<Movie> create() {
    // Loads run in a transaction, and a change to the movie or category table invalidates the
    // source, after which paging calls create again.
    return new MoviesInCategoriesSource(this, dao.database, statement, true, "movie", "category");
  }
}
