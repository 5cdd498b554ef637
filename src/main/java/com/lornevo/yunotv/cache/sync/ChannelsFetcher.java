/*
 * Downloads the TV channel list in one synchronous call, prepares each channel, and stores the
 * list in a single transaction through SaveChannelsTask. Favorite channel ids are read from the
 * database so each channel's favorite flag reflects what is stored locally. The result is posted
 * once to syncState: success(true) after saving, success(false) for an empty reply, error(true,
 * message) for an API error, and error(false, message) when an exception is thrown.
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
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.MediaType;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import retrofit2.Response;
import timber.log.Timber;

public final class ChannelsFetcher implements Runnable {

    private final YunoDatabase database;
    private final ApiService api;
    private final StreamUrlProvider urlProvider;
    private final MutableLiveData<FetchState<Boolean>> mutableSyncState;
    private final LiveData<FetchState<Boolean>> syncState;

    public final LiveData<FetchState<Boolean>> getSyncState() {
        return syncState;
    }

    public ChannelsFetcher(ApiService api, YunoDatabase db, StreamUrlProvider urlProvider) {
        super();
        this.api = api;
        this.database = db;
        this.urlProvider = urlProvider;
        this.mutableSyncState = new MutableLiveData<>();
        this.syncState = this.mutableSyncState;
    }

    /**
     * Static accessor that lets SaveChannelsTask reach the private database.
     */
    public static final com.lornevo.yunotv.db.YunoDatabase getDatabase(ChannelsFetcher fetcher) {
        return fetcher.database;
    }

    @Override
    public void run() {
        FetchState fetchState;
        try {
            // Executes synchronously. An IOException here skips the favorites lookup, the
            // preparation and the save.
            Response response = this.api.getTvChannelsCall().execute();
            final List favorites = this.database.getFavoriteDao().getFavoriteIds(MediaType.CHANNEL);
            ApiResponse apiResponse = ApiResponse.factory.createFromResponse(response);
            if (apiResponse instanceof ApiSuccess) {
                List channels = (List) ((ApiSuccess) apiResponse).getData();
                Iterator iterator = channels.iterator();

                // Channels are changed in place. Once the iterator is exhausted, the whole list is
                // saved and the success state is set.
                while (true) {
                    if (!iterator.hasNext()) {
                        this.database.runInTransaction(new SaveChannelsTask(this, channels));
                        fetchState = FetchState.factory.success(true);
                        break;
                    }

                    Channel it = (Channel) iterator.next();
                    it.setMediaType(MediaType.CHANNEL);
                    // The URL is built before the category id is defaulted, so the builder sees
                    // the channel's original, possibly null, category.
                    it.setStreamUrl(this.urlProvider.buildChannelUrl(it));
                    String categoryId = it.getCategoryId();
                    // Channels without a category go to the placeholder channel category.
                    if (categoryId == null) {
                        categoryId = Category.Companion.getPHANTOM_CHANNELS().getId();
                    }

                    it.setCategoryId(categoryId);
                    // Matching is by exact id; ids absent from the stored favorites give false.
                    it.setFavorite(favorites.contains(it.getId()));
                }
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
            Timber.e("Unexpected error downloading channels");
            fetchState = FetchState.factory.error(false, ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }

        this.mutableSyncState.postValue(fetchState);
    }
}
