/*
 * Transaction body for MoviesFetcher that inserts the prepared movie list through the movie DAO
 * without clearing the table first.
 */
package com.lornevo.yunotv.cache.sync;

import java.util.List;

final class SaveMoviesTask implements Runnable {

    final MoviesFetcher fetcher;
    final List movies;

    SaveMoviesTask(MoviesFetcher fetcher, List movies) {
        this.fetcher = fetcher;
        this.movies = movies;
    }

    @Override
    public final void run() {
        MoviesFetcher.getDatabase(fetcher).getMovieDao().insertMovies(movies);
    }

}
