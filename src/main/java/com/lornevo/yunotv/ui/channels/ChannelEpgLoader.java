/*
 * A function bound to a ChannelsViewModel that maps a channel id to live data of that channel's
 * first EPG listing. It loads the repository's listings for the id and passes each result through
 * ResourceToEpgListing with switchMap.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.ContentRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.EpgListing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelEpgLoader
extends Lambda<LiveData<EpgListing>>
implements Function1<String, LiveData<EpgListing>> {
    final ChannelsViewModel viewModel;

    ChannelEpgLoader(ChannelsViewModel channelsViewModel) {
        super(1);
        this.viewModel = channelsViewModel;
    }

    @Override
    public final LiveData<EpgListing> invoke(String string) {
        ContentRepository repository = ChannelsViewModel.getRepository(this.viewModel);
        Intrinsics.checkExpressionValueIsNotNull(string, "channelId");
        // Mask 2 (bit 1) selects the default for the second argument, passed here as null. Each
        // new listings result replaces the inner live data, so observers follow only the first
        // listing of the latest load.
        return TransformationsKt.switchMap(ContentRepository.loadEpgListings$default(repository, string, null, 2, null), ResourceToEpgListing.INSTANCE);
    }
}
