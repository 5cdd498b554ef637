/*
 * Downloads all series in one synchronous call, checks each against the stored series categories
 * and favorites, and stores them through SaveSeriesTask in one transaction. Before the network
 * call, it reads the series category ids and looks up the first stored category named exactly "New
 * Release". Series with a null or unknown category move to the placeholder series category, and
 * each series then gets order 0 or 1000 depending on whether it sits in that category. The outcome
 * is posted once to syncState: success(true), success(false) for an empty reply, and error(true,
 * message) for both API errors and thrown exceptions.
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
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Series;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import timber.log.Timber;

public final class SeriesFetcher implements Runnable {

    private final YunoDatabase database;
    private final ApiService api;
    private final MutableLiveData<FetchState<Boolean>> mutableSyncState;
    private final LiveData<FetchState<Boolean>> syncState;

    public final LiveData<FetchState<Boolean>> getSyncState() {
        return syncState;
    }

    public SeriesFetcher(ApiService api, YunoDatabase db) {
        super();
        this.api = api;
        this.database = db;
        this.mutableSyncState = new MutableLiveData<FetchState<Boolean>>();
        this.syncState = this.mutableSyncState;
    }

    /**
     * Static accessor that lets SaveSeriesTask reach the private database.
     */
    public static final com.lornevo.yunotv.db.YunoDatabase getDatabase(SeriesFetcher fetcher) {
        return fetcher.database;
    }

    @Override
    public void run() {
        FetchState fetchResult;
        try {
            List seriesCategories = this.database.getCategoryDao().loadByType(MediaType.SERIES, true);
            // Initial capacity is the category count, or 10 when the value is not a Collection.
            Collection categoryIdsBuffer = new ArrayList(CollectionsKt.collectionSizeOrDefault(seriesCategories, 10));
            Iterator categoryIterator = seriesCategories.iterator();

            Category category;
            while (categoryIterator.hasNext()) {
                category = (Category) categoryIterator.next();
                categoryIdsBuffer.add(category.getId());
            }

            List categoryIds = (List) categoryIdsBuffer;
            Iterator newReleaseIterator = seriesCategories.iterator();

            Object candidate;
            // A linear search that stops at the first match. The candidate ends up null when no
            // category has that exact, case-sensitive name.
            do {
                if (!newReleaseIterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = newReleaseIterator.next();
            } while (!Intrinsics.areEqual(((Category) candidate).getName(), "New Release"));

            Category newReleaseCategory = (Category) candidate;
            List favorites = this.database.getFavoriteDao().getFavoriteIds(MediaType.SERIES);
            // All database reads happen before this blocking call, so a network failure leaves the
            // database untouched.
            Response response = this.api.getSeriesCall().execute();
            ApiResponse apiResponse = ApiResponse.factory.createFromResponse(response);
            if (apiResponse instanceof ApiSuccess) {
                List allSeries = (List) ((ApiSuccess) apiResponse).getData();
                Iterator seriesIterator = allSeries.iterator();
                while (seriesIterator.hasNext()) {
                    Series series = (Series) seriesIterator.next();
                    series.setMediaType(MediaType.SERIES);
                    String categoryId = series.getCategoryId();
                    // Series without a known category go to the placeholder series category.
                    if (categoryId == null || !categoryIds.contains(categoryId)) {
                        categoryId = Category.Companion.getPHANTOM_SERIES().getId();
                    }

                    // Order uses this final id. With a New Release id "7", a series in "7" gets 0
                    // and one in "12" gets 1000. With no New Release category, the comparison is
                    // against null, which matches only a null id.
                    series.setCategoryId(categoryId);
                    // Series of the "New Release" category are ordered first.
                    series.setOrder(Intrinsics.areEqual(series.getCategoryId(), (newReleaseCategory != null ? newReleaseCategory.getId() : null)) ? 0 : 1000);
                    // Matching is by exact id; ids absent from the stored favorites give false.
                    series.setFavorite(favorites.contains(series.getId()));
                }

                this.database.runInTransaction(new SaveSeriesTask(this, allSeries));
                fetchResult = FetchState.factory.success(true);
            } else if (apiResponse instanceof ApiEmpty) {
                fetchResult = FetchState.factory.success(false);
            } else {
                if (!(apiResponse instanceof ApiError)) {
                    throw new NoWhenBranchMatchedException();
                }

                fetchResult = FetchState.factory.error(true, ((ApiError) apiResponse).getMessage());
            }
        } catch (IOException e) {
            // Unlike the channel and movie fetchers, thrown failures here carry data true, the
            // same as success, so only hasError separates them.
            fetchResult = FetchState.factory.error(true, e.getMessage() != null ? e.getMessage() : e.toString());
        } catch (Exception ex) {
            // This branch logs the stack trace before the message is posted.
            Timber.e(ex, "Error downloading series");
            fetchResult = FetchState.factory.error(true, ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }

        this.mutableSyncState.postValue(fetchResult);
    }
}
