/*
 * Supplies MoviesInCategoriesOrFavoriteSource instances to paging, one per create call, all
 * sharing the DAO's database and this query.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Movie;

class MoviesInCategoriesOrFavoriteFactory extends DataSource.Factory<Integer, Movie> {
  final MovieDaoImpl dao;

  final RoomSQLiteQuery statement;

  MoviesInCategoriesOrFavoriteFactory(final MovieDaoImpl dao,
      final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public LimitOffsetDataSource<Movie> create() {
    // Watches the movie and category tables; a write to either one invalidates the current source,
    // so a new one is created with the same statement.
    return new MoviesInCategoriesOrFavoriteSource(this, dao.database, statement, true, "movie", "category");
  }
}
