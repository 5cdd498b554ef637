/*
 * Creates MoviesByCategoryAndIdsSource objects that page one shared movie statement against the
 * DAO's database.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Movie;

class MoviesByCategoryAndIdsFactory extends DataSource.Factory<Integer, Movie> {
    final MovieDaoImpl movieDao;

    final RoomSQLiteQuery statement;

    MoviesByCategoryAndIdsFactory(MovieDaoImpl movieDao, RoomSQLiteQuery statement) {
        this.movieDao = movieDao;
        this.statement = statement;
    }

    @Override
    public LimitOffsetDataSource<Movie> create() {
        // Called after each invalidation. Loads run in a transaction, and writes to the movie or
        // category table trigger a reload.
        return new MoviesByCategoryAndIdsSource(this, movieDao.database, statement, true, "movie","category");
    }
}
