/*
 * Maps a search query to a live paged channel result from ContentRepository, limited to the view
 * model's current category ids.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.ContentRepository;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChannelSearchFunction extends Lambda<LiveData<Resource<? extends androidx.paging.PagedList<Channel>>>> implements Function1<String, LiveData<Resource<? extends androidx.paging.PagedList<Channel>>>> {
   final ChannelsViewModel viewModel;

   ChannelSearchFunction(ChannelsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   /**
    * For example, the query news becomes %news%. The third argument is true only when the category
    * ids include the FAVORITES category's id. The mask 8 with the trailing null keeps the
    * repository's fourth parameter at its default.
    */
   @Override
   public final LiveData<Resource<? extends androidx.paging.PagedList<Channel>>> invoke(String query) {
      // The query is wrapped in SQL LIKE wildcards
      return ContentRepository.searchChannels$default(ChannelsViewModel.getRepository(this.viewModel), "%" + query + "%", ChannelsViewModel.categoryIdsOf(this.viewModel), ChannelsViewModel.categoryIdsOf(this.viewModel).contains(Category.Companion.getFAVORITES().getId()), null, 8, null);
   }
}
