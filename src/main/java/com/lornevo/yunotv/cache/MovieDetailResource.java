package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.MovieDetail;

/**
 * A subclass of {@link NetworkOnlyResource} which returns a live data to fetch movie detail.
 */
public final class MovieDetailResource extends NetworkOnlyResource<MovieDetail> {
    final MovieRepository repository;
    final String movieId;

    MovieDetailResource(MovieRepository repository, String movieId, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.movieId = movieId;
    }

    @Override
    protected MovieDetail loadFromDb() {
        // Read by ResourceSuccessTask when the API reports an empty response. It returns a
        // MovieDetail built from null and does not query the database.
        return new MovieDetail(null);
    }

    @Override
    protected LiveData<ApiResponse<MovieDetail>> createCall() {
        // Runs from the first asLiveData(), which the repository calls as soon as the
        // resource is created.
        return MovieRepository.getMovieApi(this.repository).getMovieDetail(this.movieId);
    }
}
