/*
 * Function object that maps a movie id to the repository's LiveData of a MovieDetail Resource,
 * using the repository given at construction.
 */
package com.lornevo.yunotv.ui.movie;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.vo.MovieDetail;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MovieDetailLoader extends Lambda<LiveData<Resource<MovieDetail>>> implements Function1<String, LiveData<Resource<MovieDetail>>> {
    final MovieRepository movieRepository;

    @Override
    public final LiveData<Resource<MovieDetail>> invoke(String str) {
        // Mask 2 makes the default-argument helper use the declared default for the second
        // parameter.
        return MovieRepository.loadMovieDetail$default(movieRepository,
                str, null, 2, null);
    }

    MovieDetailLoader(MovieRepository movieRepository) {
        super(1);
        this.movieRepository = movieRepository;
    }
}
