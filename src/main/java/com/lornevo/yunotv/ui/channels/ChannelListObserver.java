/*
 * Forwards each observed paged channel resource, unchanged, into the view model's channel source.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Resource;

final class ChannelListObserver implements Observer {
   final ChannelsViewModel viewModel;

   ChannelListObserver(ChannelsViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final void submitChannels(Resource<? extends androidx.paging.PagedList<Channel>> it) {
      ChannelsViewModel.getChannelsSource(this.viewModel).setValue(it);
   }

   @Override
   public void onChanged(Object value) {
      // The untyped value is cast to a Resource, and no filtering happens here.
      this.submitChannels((Resource)value);
   }
}
