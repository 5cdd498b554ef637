/*
 * Downloads all movies in one synchronous call, checks each against the stored movie categories
 * and favorites, and stores them in one transaction through SaveMoviesTask. Category ids and
 * favorite ids are read before the network call, so movie categories must already be stored for a
 * movie to keep its own category. Each movie receives its media type, a category id, a stream URL,
 * a numeric creation time and a favorite flag. The outcome is posted once to syncState:
 * success(true), success(false) for an empty reply, error(true, message) for API errors and
 * error(false, message) for thrown exceptions.
 */
package com.lornevo.yunotv.cache.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lornevo.yunotv.api.ApiEmpty;
import com.lornevo.yunotv.api.ApiError;
import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.StreamUrlProvider;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Movie;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;
import timber.log.Timber;

public final class MoviesFetcher implements Runnable {

    private final YunoDatabase database;
    private final ApiService api;
    private final StreamUrlProvider urlProvider;
    private final MutableLiveData<FetchState<Boolean>> mutableSyncState;
    private final LiveData<FetchState<Boolean>> syncState;

    public final LiveData<FetchState<Boolean>> getSyncState() {
        return syncState;
    }

    public MoviesFetcher(ApiService api, YunoDatabase db, StreamUrlProvider urlProvider) {
        super();
        this.api = api;
        this.database = db;
        this.urlProvider = urlProvider;
        this.mutableSyncState = new MutableLiveData();
        this.syncState = this.mutableSyncState;
    }

    /**
     * Static accessor that lets SaveMoviesTask reach the private database.
     */
    public static final com.lornevo.yunotv.db.YunoDatabase getDatabase(MoviesFetcher fetcher) {
        return fetcher.database;
    }

    @Override
    public void run() {
        FetchState fetchState;
        try {
            List categories = this.database.getCategoryDao().loadByType(MediaType.MOVIE, true);
            // Initial capacity is the category count, or 10 when the value is not a Collection.
            Collection categoryIdsBuffer = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10)));
            Iterator categoryIterator = categories.iterator();

            while (categoryIterator.hasNext()) {
                Category category = (Category) categoryIterator.next();
                categoryIdsBuffer.add(category.getId());
            }

            List categoryIds = (List) categoryIdsBuffer;
            List favorites = this.database.getFavoriteDao().getFavoriteIds(MediaType.MOVIE);
            // All database reads happen before this blocking call, so a network failure leaves the
            // database untouched.
            Response response = this.api.getMoviesCall().execute();
            ApiResponse apiResponse = ApiResponse.factory.createFromResponse(response);
            if (apiResponse instanceof ApiSuccess) {
                List movies = (List) ((ApiSuccess) apiResponse).getData();
                Iterator movieIterator = movies.iterator();

                while (movieIterator.hasNext()) {
                    Movie movie = (Movie) movieIterator.next();
                    movie.setMediaType(MediaType.MOVIE);
                    String categoryId = movie.getCategoryId();
                    // Movies without a known category go to the placeholder movie category.
                    if (categoryId == null || !categoryIds.contains(categoryId)) {
                        categoryId = Category.Companion.getPHANTOM_MOVIES().getId();
                    }

                    movie.setCategoryId(categoryId);
                    // The URL is built after the category is settled, so the builder sees the
                    // final category id.
                    movie.setStreamUrl(this.urlProvider.buildMovieUrl(movie));

                    long createdAt;
                    // A missing or malformed timestamp falls back to 0.
                    try {
                        // Long.parseLong throws NumberFormatException for null or non-numeric
                        // text. For example, "12345" gives 12345, but "12a" gives 0.
                        createdAt = Long.parseLong(movie.getAdded());
                    } catch (Exception e) {
                        createdAt = 0L;
                    }

                    movie.setCreatedAt(createdAt);
                    movie.setFavorite(favorites.contains(movie.getId()));
                }

                // Movies are inserted without clearing the table first.
                this.database.runInTransaction(new SaveMoviesTask(this, movies));
                fetchState = FetchState.factory.success(true);
            } else if (apiResponse instanceof ApiEmpty) {
                fetchState = FetchState.factory.success(false);
            } else {
                if (!(apiResponse instanceof ApiError)) {
                    throw new NoWhenBranchMatchedException();
                }

                fetchState = FetchState.factory.error(true, ((ApiError) apiResponse).getMessage());
            }
        } catch (IOException e) {
            // Thrown failures carry data false, while API errors carry true.
            fetchState = FetchState.factory.error(false, e.getMessage() != null ? e.getMessage() : e.toString());
        } catch (Exception ex) {
            // Unlike the series fetcher, this log call does not pass the exception.
            Timber.e("Unexpected error downloading movies");
            fetchState = FetchState.factory.error(false, ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }

        this.mutableSyncState.postValue(fetchState);
    }
}
