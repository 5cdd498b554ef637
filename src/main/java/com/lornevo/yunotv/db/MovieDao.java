/*
 * Declares movie storage: paged queries return DataSource.Factory instances with Integer keys for
 * the paging library, alongside a bulk insert, a lookup of a single movie by id and a setter for
 * the favorite flag.
 */
package com.lornevo.yunotv.db;

import androidx.paging.DataSource;

import com.lornevo.yunotv.vo.Movie;

import java.util.List;

public interface MovieDao {
    DataSource.Factory<Integer, Movie> getAllMovies();

    DataSource.Factory<Integer, Movie> getMoviesByCategory(String id);

    DataSource.Factory<Integer, Movie> getMoviesByCategoryAndIds(String id, List<String> exclude);

    DataSource.Factory<Integer, Movie> getMoviesByCategoryIdsFiltered(String id, List<String> exclude, boolean favOnly);

    DataSource.Factory<Integer, Movie> getMoviesByIds(List<String> exclude, boolean favOnly);

    DataSource.Factory<Integer, Movie> getMoviesFactoryByIds(List<String> ids);

    void insertMovies(List<Movie> movies);

    Movie getMovie(String id);

    void setFavorite(String id, boolean isFav);
}
