package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.MovieDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.MovieDetail;
import com.lornevo.yunotv.vo.Resource;

import java.util.List;

import androidx.paging.PagedList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository handling different movie details.
 */
public final class MovieRepository {
    private final ApiService api;
    private final YunoDatabase database;
    private final MovieDao movieDao;

    /**
     * Default for the $default overloads. It is set to DISK_ONLY and never changed in this class.
     */
    private CacheStrategy fetchStrategy;
    private final AppExecutors executors;

    /**
     * Creates the movie repository.
     *
     * @param api       Api required to fetch movie details
     * @param db        Database required to save and retrieve vod streams
     * @param dao   Dao providing access to database vod streams
     * @param executors Executors to run the data operations on different threads
     */
    public MovieRepository(ApiService api, YunoDatabase db, MovieDao dao, AppExecutors executors) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(db, "db");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(executors, "executors");
        this.api = api;
        this.database = db;
        this.movieDao = dao;
        this.executors = executors;
        this.fetchStrategy = CachePolicy.DISK_ONLY;
    }

    public static final ApiService getMovieApi(MovieRepository movieRepository) {
        return movieRepository.api;
    }

    public static final MovieDao getMovieDao(MovieRepository movieRepository) {
        return movieRepository.movieDao;
    }

    public static final YunoDatabase getDatabase(MovieRepository movieRepository) {
        return movieRepository.database;
    }

    /**
     * Fetch movie detail from the remote datasource.
     *
     * @param movieID       The unique ID of the movie to load.
     * @param fetchStrategy The strategy to fetch the movie detail; currently ignored. See {@link CacheStrategy}.
     * @return A Live data object that delivers the progress of the fetch and the result.
     */
    public final LiveData<Resource<MovieDetail>> loadMovieDetail(String movieID, CacheStrategy fetchStrategy) {
        // The strategy is only null-checked. Each call makes a new resource, whose constructor
        // starts the API call.
        Intrinsics.checkParameterIsNotNull(movieID, "movieId");
        Intrinsics.checkParameterIsNotNull(fetchStrategy, "fetchStrategy");

        return new MovieDetailResource(this, movieID, this.executors).asLiveData();
    }

    /**
     * Default-argument bridge: mask bit 2 means the strategy was left out and the repository
     * default is used.
     */
    public static LiveData loadMovieDetail$default(MovieRepository movieRepository, String str, CacheStrategy cacheStrategy, int i, Object obj) {
        if ((i & 2) != 0) {
            cacheStrategy = movieRepository.fetchStrategy;
        }
        return movieRepository.loadMovieDetail(str, cacheStrategy);
    }

    /**
     * Each call makes a new resource, whose constructor starts reading the database at once.
     */
    public final LiveData<Resource<PagedList<Movie>>> loadMovies(String query, List<String> list, boolean expanded, CacheStrategy fetchStrategy) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(list, "categoryId");
        Intrinsics.checkParameterIsNotNull(fetchStrategy, "fetchStrategy");
        return new MovieListResource(this, fetchStrategy, list, query, expanded, this.executors).asLiveData();
    }

    /**
     * Mask bits: 1 gives an empty query, 2 an empty category list, 8 the default strategy. Bit 4
     * (expanded) has no default, so z always passes through. For example, mask 11 = 1 + 2 + 8
     * replaces all three and keeps z.
     */
    public static LiveData loadMovies$default(MovieRepository movieRepository, String str, List list, boolean z, CacheStrategy cacheStrategy, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((i & 8) != 0) {
            cacheStrategy = movieRepository.fetchStrategy;
        }
        return movieRepository.loadMovies(str, list, z, cacheStrategy);
    }

    /**
     * Calls the dao directly on the calling thread, unlike the LiveData loaders, which observe.
     */
    public final Movie findMovie(String mediaId) {
        Intrinsics.checkParameterIsNotNull(mediaId, "id");
        return movieDao.getMovie(mediaId);
    }
}
