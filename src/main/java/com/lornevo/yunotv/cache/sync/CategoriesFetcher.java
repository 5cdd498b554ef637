/*
 * Runs as a Runnable and turns three category downloads into one database write; its Retrofit
 * calls execute synchronously, so run belongs on a background thread. run calls fetchCategories
 * for series, channels and movies in that order. Each call wraps the HTTP reply in ApiResponse,
 * splits it through toFetchResult into a per-type FetchState and a category list, tags every
 * category with its media type and lock flag, and posts the state to mediaTypeState. The lists,
 * plus the three placeholder categories, go to SaveCategoriesTask inside one transaction, and the
 * overall outcome is posted to syncState.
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
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Downloads the categories of every media type, marks the locked ones and stores them
 * together with the placeholder categories.
 */
public final class CategoriesFetcher implements Runnable {

    private final YunoDatabase database;
    private final AppPreferences prefs;
    private final ApiService api;
    /**
     * These are the writable halves of the two streams. mediaTypeState and syncState expose the
     * same objects typed as plain LiveData, so observers cannot post to them.
     */
    private final MutableLiveData<FetchState<MediaType>> mutableMediaTypeState;
    private final MutableLiveData<FetchState<Boolean>> mutableSyncState;
    private final LiveData<FetchState<MediaType>> mediaTypeState;
    private final LiveData<FetchState<Boolean>> syncState;

    public final LiveData<FetchState<MediaType>> getMediaTypeState() {
        return mediaTypeState;
    }

    public final LiveData<FetchState<Boolean>> getSyncState() {
        return syncState;
    }

    public CategoriesFetcher(ApiService api, YunoDatabase db, AppPreferences prefs) {
        super();
        this.api = api;
        this.database = db;
        this.prefs = prefs;
        this.mutableMediaTypeState = new MutableLiveData<FetchState<com.lornevo.yunotv.vo.MediaType>>();
        this.mutableSyncState = new MutableLiveData<FetchState<Boolean>>();
        this.mediaTypeState = this.mutableMediaTypeState;
        this.syncState = this.mutableSyncState;
    }

    /**
     * Static accessor that lets SaveCategoriesTask reach the private database from inside the
     * transaction.
     */
    public static final com.lornevo.yunotv.db.YunoDatabase getDatabase(CategoriesFetcher fetcher) {
        return fetcher.database;
    }

    /**
     * Maps a reply to a (state, data) pair. ApiSuccess gives success(mediaType) with the payload.
     * ApiEmpty gives success(null) with no data, so the posted state carries no media type.
     * ApiError gives error(mediaType, message) with no data. A null second element therefore
     * always means there is nothing to store.
     */
    private final <T> Pair<FetchState<MediaType>, T> toFetchResult(@org.jetbrains.annotations.NotNull
                                                                   MediaType mediaType, @org.jetbrains.annotations.NotNull
                                                                   ApiResponse<T> response) {
        Pair fetchResult;
        if (response instanceof ApiSuccess) {
            fetchResult = TuplesKt.to(FetchState.factory.success(mediaType), ((ApiSuccess) response).getData());
        } else {
            FetchState fetchState;
            if ((response instanceof ApiEmpty)) {
                fetchState = FetchState.factory.success(null);
            } else if ((response instanceof ApiError)) {
                fetchState = FetchState.factory.error(mediaType, ((ApiError) response).getMessage());
            } else {
                // Any other ApiResponse subtype aborts with NoWhenBranchMatchedException, which
                // run reports through its generic catch.
                throw new NoWhenBranchMatchedException();
            }

            fetchResult = TuplesKt.to(fetchState, null);
        }

        return fetchResult;
    }

    private final List<com.lornevo.yunotv.vo.Category> fetchCategories(@org.jetbrains.annotations.NotNull
                                                                          MediaType mediaType) throws IOException {
        Response response;
        MutableLiveData<FetchState<MediaType>> result;
        Pair fetchResult;
        List fetchedCategories;
        Category it;
        List categories;
        List lockedCategoryIds;
        Call call;
        // Read once per call; a category counts as locked only when its id appears verbatim in
        // this list.
        lockedCategoryIds = this.getLockedCategoryIds();
        fetched:
        switch (mediaType) {
            case MOVIE:
                call = this.api.getMovieCategoriesCall();
                // Blocks until the reply arrives. An IOException propagates to run and aborts the
                // whole sync, skipping the remaining types and the save.
                response = call.execute();
                result = this.mutableMediaTypeState;
                fetchResult = this.toFetchResult(mediaType, ApiResponse.factory.createFromResponse(response));
                fetchedCategories = (List) fetchResult.component2();
                if (fetchedCategories != null) {
                    Iterator iterator = fetchedCategories.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            it = (Category) iterator.next();
                            // Example: with the preference "3,17", a category with id "17" becomes
                            // locked and one with id "4" does not.
                            it.setOf(mediaType);
                            it.setLocked(lockedCategoryIds.contains(it.getId()));
                            continue;
                        }
                        // The labeled break leaves the switch once every category is processed,
                        // bypassing the per-case break.
                        break fetched;
                    }
                }
                break;
            case CHANNEL:
                call = this.api.getTvCategoriesCall();
                response = call.execute();
                result = this.mutableMediaTypeState;
                fetchResult = this.toFetchResult(mediaType, ApiResponse.factory.createFromResponse(response));
                fetchedCategories = (List) fetchResult.component2();
                if (fetchedCategories != null) {
                    Iterator iterator = fetchedCategories.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            it = (Category) iterator.next();
                            it.setOf(mediaType);
                            it.setLocked(lockedCategoryIds.contains(it.getId()));
                            continue;
                        }
                        break fetched;
                    }
                }
                break;
            case SERIES:
                call = this.api.getSeriesCategoriesCall();
                response = call.execute();
                result = this.mutableMediaTypeState;
                fetchResult = this.toFetchResult(mediaType, ApiResponse.factory.createFromResponse(response));
                fetchedCategories = (List) fetchResult.component2();
                if (fetchedCategories != null) {
                    Iterator iterator = fetchedCategories.iterator();

                    while (true) {
                        if (iterator.hasNext()) {
                            it = (Category) iterator.next();
                            it.setOf(mediaType);
                            it.setLocked(lockedCategoryIds.contains(it.getId()));
                            continue;
                        }
                        break fetched;
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }


        // The per-type state is posted even for an ApiError, which is not thrown, so run continues
        // and saves the other types. Because postValue coalesces values posted before the main
        // thread runs, observers of three quick calls may see only the last state.
        result.postValue((FetchState<MediaType>) fetchResult.component1());
        categories = (List) fetchResult.component2();
        List fetchedOrEmpty;
        // Empty or failed replies contribute an empty list, so run can addAll unconditionally.
        if (categories != null) {
            fetchedOrEmpty = categories;
        } else {
            fetchedOrEmpty = CollectionsKt.emptyList();
        }

        return fetchedOrEmpty;
    }

    private final List<String> getLockedCategoryIds() {
        // Splits on commas without trimming, with no limit. For example, "3, 17" yields "3" and "
        // 17", and the second never matches an id "17".
        return StringsKt.split(prefs.getLockedCategories(), new String[]{","}, false, 0);
    }

    @Override
    public void run() {
        FetchState fetchResult;
        try {
            List categories = new ArrayList();
            // This order fixes the row order handed to insertAll: series, channels, movies, then
            // the placeholders.
            categories.addAll(this.fetchCategories(MediaType.SERIES));
            categories.addAll(this.fetchCategories(MediaType.CHANNEL));
            categories.addAll(this.fetchCategories(MediaType.MOVIE));
            // Placeholders are appended on every successful run. The channel, movie and series
            // fetchers redirect items with a missing or unknown category to these ids, so those
            // items still have a stored category to point to.
            categories.add(Category.Companion.getPHANTOM_SERIES());
            categories.add(Category.Companion.getPHANTOM_CHANNELS());
            categories.add(Category.Companion.getPHANTOM_MOVIES());
            // Runs deleteAll then insertAll in one Room transaction. An exception from it reaches
            // the generic catch below.
            this.database.runInTransaction(new SaveCategoriesTask(this, categories));
            fetchResult = FetchState.factory.success(true);
        } catch (IOException e) {
            // Failure states carry data true, the same as success, so callers tell them apart only
            // through hasError. Falling back to toString keeps the message non-null, so hasError
            // is true.
            fetchResult = FetchState.factory.error(true, e.getMessage() != null ? e.getMessage() : e.toString());
        } catch (Exception ex) {
            // Only this non-IO branch logs the stack trace.
            Timber.e(ex, "Unexpected error downloading categories");
            fetchResult = FetchState.factory.error(true, ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }

        // Posted exactly once per run, after either the save or a failure.
        this.mutableSyncState.postValue(fetchResult);
    }
}
