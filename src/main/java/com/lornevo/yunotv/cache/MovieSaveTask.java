/*
 * Runnable run inside the transaction opened by MovieListResource.saveCallResult. It inserts the
 * response movies through the repository's movie DAO.
 */
package com.lornevo.yunotv.cache;

import java.util.List;

final class MovieSaveTask implements Runnable {

    final List movies;

    final MovieListResource owner;

    MovieSaveTask(MovieListResource movieListResource, List list) {
        this.owner = movieListResource;
        this.movies = list;
    }

    @Override
    public final void run() {
        MovieRepository.getMovieDao(this.owner.repository).insertMovies(this.movies);
    }
}
