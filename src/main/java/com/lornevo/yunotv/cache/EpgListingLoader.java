/*
 * Fetches a channel's EPG listings from the API with no local cache and prepares the first listing
 * for display. processResponse runs on a successful response. It Base64-decodes the title and
 * description into UTF-8 text and turns the start and end timestamps, in Unix seconds, into
 * formatted dates. It then returns the same response data it changed. loadFromDb supplies only an
 * empty list.
 */
package com.lornevo.yunotv.cache;

import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.EpgListing;
import com.lornevo.yunotv.vo.EpgListingList;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Loads EPG listings from the API and decodes only the listing picked by CollectionsKt.first.
 */
public final class EpgListingLoader extends NetworkOnlyResource<EpgListingList> {

    final ContentRepository epgRepository;
    final String channelId;

    EpgListingLoader(ContentRepository epgRepository, String channelId, AppExecutors appExecutors) {
        super(appExecutors);
        this.epgRepository = epgRepository;
        this.channelId = channelId;
    }

    @Override
    protected EpgListingList processResponse(ApiSuccess<EpgListingList> response) {
        // A null or empty listing list skips all decoding and goes to the base handling, so
        // first() is never called on an empty list.
        if (response.getData().getListings() == null || response.getData().getListings().isEmpty()) {
            return super.processResponse(response);
        }
        // The format uses the device's default locale, so weekday and month names follow the
        // user's language.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMM d, h:mm a", Locale.getDefault());
        EpgListing listing = CollectionsKt.first(response.getData().getListings());
        String title = listing.getTitle();
        String str = "";
        // Flag 0 is Base64.DEFAULT; a null title becomes the empty string rather than staying
        // null.
        listing.setTitle(title != null ? new String(Base64.decode(title, 0), Charsets.UTF_8) : str);
        String description = listing.getDescription();
        if (description != null) {
            str = new String(Base64.decode(description, 0), Charsets.UTF_8);
        }
        listing.setDescription(str);
        // a missing or malformed timestamp leaves the date empty
        try {
            String startTimestamp = listing.getStartTimestamp();
            // Timestamps are in seconds, and multiplying by 1000 gives the milliseconds Date
            // expects; for example, "60" becomes 60000 ms.
            String startDate = formatter.format(new Date(Long.parseLong(startTimestamp) * ((long) 1000)));
            listing.setStartDate(startDate);
        } catch (Exception e) {
            listing.setStartDate("");
        }
        try {
            String endTimestamp = listing.getEndTimestamp();
            String endDate = formatter.format(new Date(Long.parseLong(endTimestamp) * ((long) 1000)));
            listing.setEndDate(endDate);
        } catch (Exception e2) {
            listing.setEndDate("");
        }
        return response.getData();
    }

    @Override
    protected EpgListingList loadFromDb() {
        return new EpgListingList(CollectionsKt.emptyList());
    }

    @Override
    protected LiveData<ApiResponse<EpgListingList>> createCall() {
        return ApiService.DefaultImpls.getChannelEpg$default(ContentRepository.getApiService(epgRepository), channelId, 0, 2, null);
    }
}
