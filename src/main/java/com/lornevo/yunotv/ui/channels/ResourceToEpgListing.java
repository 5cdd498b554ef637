/*
 * Stateless singleton function that turns a resource wrapping an EPG listing list into live data
 * of its first listing. ChannelEpgLoader uses it as the switchMap mapper, and invoke casts the
 * argument to Resource and delegates.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.EpgListing;
import com.lornevo.yunotv.vo.EpgListingList;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ResourceToEpgListing
extends Lambda
implements Function1 {
    public static final ResourceToEpgListing INSTANCE = new ResourceToEpgListing();

    ResourceToEpgListing() {
        super(1);
    }

    public final LiveData<EpgListing> firstListingLiveData(Resource<EpgListingList> resource) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        EpgListingList epgListingList = resource.getData();
        List<EpgListing> listings;
        EpgListing listing;
        // A missing payload, a null listings list and an empty list all end with a null listing.
        if (epgListingList != null && (listings = epgListingList.getListings()) != null) {
            listing = kotlin.collections.CollectionsKt.firstOrNull(listings);
        } else {
            listing = null;
        }
        // With no listing, LiveDataFactory's empty live data is returned instead of one holding
        // null. Otherwise the factory wraps the first listing.
        if (listing == null) {
            return LiveDataFactory.INSTANCE.empty();
        }
        return LiveDataFactory.INSTANCE.of(listing);
    }

    @Override
    public Object invoke(Object o) {
        return firstListingLiveData((Resource) o);
    }
}
