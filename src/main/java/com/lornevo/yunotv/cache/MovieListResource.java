/*
 * Loads a paged list of movies through NetworkBoundResource. The database query is chosen from the
 * query string, the category id list and the expanded flag. The full movie list is fetched only
 * when the strategy allows the network and the current list is null or empty. The response is
 * inserted in one transaction and then read back through the same query.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Movie;

import java.util.List;

import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A subclass of {@link NetworkBoundResource} which returns a live data to represent a list
 * of movie.
 * Receives query to filter movies locally.
 */
public final class MovieListResource extends NetworkBoundResource<PagedList<Movie>, List<Movie>> {
    final CacheStrategy fetchStrategy;
    final List<String> categoryIds;

    /**
     * Passed to some DAO queries and also picks between query variants in loadFromDb.
     */
    final boolean expanded;

    final MovieRepository repository;

    final String query;

    MovieListResource(MovieRepository repository, CacheStrategy fetchStrategy, List<String> categoryIds, String query, boolean expanded, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.fetchStrategy = fetchStrategy;
        this.categoryIds = categoryIds;
        this.query = query;
        this.expanded = expanded;
    }

    protected void saveCallResult(List<Movie> response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Called on the disk IO thread by ResourceApiTask. MovieSaveTask inserts the whole
        // response inside one transaction.
        MovieRepository.getDatabase(this.repository).runInTransaction(new MovieSaveTask(this, response));
    }

    protected boolean shouldFetch(PagedList<Movie> data) {
        return fetchStrategy.shouldUseNetwork() && (data == null || data.isEmpty());
    }

    @Override
    protected LiveData<PagedList<Movie>> loadFromDb() {
        // No ids and an empty query reads all movies. No ids with a query uses
        // getMoviesByCategory(query). With ids and an empty query, expanded picks getMoviesByIds,
        // otherwise getMoviesFactoryByIds. With ids and a query, expanded picks
        // getMoviesByCategoryIdsFiltered, otherwise getMoviesByCategoryAndIds. Example: ids ["7"],
        // query "", expanded false gives getMoviesFactoryByIds. The chosen source goes to
        // toPagedLiveData with the argument 100.
        return fetchStrategy.shouldUseDisk() ? UtilsKt.toPagedLiveData(this.categoryIds.isEmpty() ? this.query.length() == 0 ?
                MovieRepository.getMovieDao(this.repository).getAllMovies() :
                MovieRepository.getMovieDao(this.repository).getMoviesByCategory(this.query) :
                this.query.length() == 0 ? this.expanded ?
                        MovieRepository.getMovieDao(this.repository).getMoviesByIds(this.categoryIds, this.expanded) :
                        MovieRepository.getMovieDao(this.repository).getMoviesFactoryByIds(this.categoryIds) : this.expanded ?
                        MovieRepository.getMovieDao(this.repository).getMoviesByCategoryIdsFiltered(this.query, this.categoryIds, this.expanded) :
                        MovieRepository.getMovieDao(this.repository).getMoviesByCategoryAndIds(this.query, this.categoryIds), 100) : LiveDataFactory.INSTANCE.empty();
    }

    @Override
    protected LiveData<ApiResponse<List<Movie>>> createCall() {
        // Ignores categoryIds, query and expanded, so the network always returns the full list,
        // which loadFromDb then filters locally.
        return MovieRepository.getMovieApi(this.repository).getMovies();
    }
}
