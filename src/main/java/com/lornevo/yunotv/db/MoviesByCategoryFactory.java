/*
 * Produces the paging data source for movies in this query, using the DAO's database and one
 * shared statement.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import com.lornevo.yunotv.vo.Movie;

class MoviesByCategoryFactory extends DataSource.Factory<Integer, Movie> {
    final MovieDaoImpl movieDao;

    final RoomSQLiteQuery statement;

    MoviesByCategoryFactory(MovieDaoImpl movieDao, RoomSQLiteQuery statement) {
        this.movieDao = movieDao;
        this.statement = statement;
    }

    @Override
    public LimitOffsetDataSource<Movie> create() {
        // Each new generation after an invalidation comes from here. Transactional loads are on,
        // and the movie and category tables are watched.
        return new MoviesByCategorySource(this, movieDao.database, statement, true, "movie","category");
    }
}
