/*
 * An observer that copies each paged channel resource it receives into the view model's channels
 * source, so that source mirrors whichever live data the observer is attached to. The Object
 * overload casts its argument and delegates.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Resource;

final class ChannelsObserver implements Observer {
    final ChannelsViewModel viewModel;

    ChannelsObserver(ChannelsViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    public final void onChanged(Resource<? extends androidx.paging.PagedList<Channel>> resource) {
        ChannelsViewModel.getChannelsSource(this.viewModel).setValue(resource);
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Resource) o);
    }
}
