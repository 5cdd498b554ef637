/*
 * Creates MoviesByCategoryIdsFilteredSource objects that page the given statement over the DAO's
 * database.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Movie;

class MoviesByCategoryIdsFilteredFactory extends DataSource.Factory<Integer, Movie> {
    final MovieDaoImpl movieDao;

    final RoomSQLiteQuery statement;

    MoviesByCategoryIdsFilteredFactory(MovieDaoImpl movieDao, RoomSQLiteQuery statement) {
        this.movieDao = movieDao;
        this.statement = statement;
    }

    @Override
    public LimitOffsetDataSource<Movie> create() {
        // The paging library calls this again once the current source is invalidated by a write to
        // movie or category.
        return new MoviesByCategoryIdsFilteredSource(this, movieDao.database, statement, true, "movie","category");
    }
}
