/*
 * Feeds each paged channel resource into the activity's list adapter, and performs one initial
 * scroll the first time a non-empty list arrives.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Resource;

import java.util.Collection;

final class ChannelsDataObserver<T> implements Observer<Resource<? extends androidx.paging.PagedList<Channel>>> {
   final ChannelsActivity activity;
   /**
    * A one-shot flag for each observer instance: once set it stays set, so later lists never
    * trigger the initial scroll again.
    */
   private boolean initialScrollDone;

   ChannelsDataObserver(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Resource<? extends androidx.paging.PagedList<Channel>> it) {
      // During an active search, the selection is reset before the new data is submitted, but only
      // when the resource carries data.
      if (it.getData() != null && ChannelsActivity.isSearchActive(this.activity)) {
         ChannelsActivity.resetSelectionOf(this.activity);
      }

      ChannelsActivity.adapterOf(this.activity).submitList(it.getData());
      Collection data = (Collection)it.getData();
      if (data != null && !data.isEmpty() && !this.initialScrollDone) {
         this.initialScrollDone = true;
         // The initial scroll passes a null channel id.
         ChannelsActivity.scrollToChannel(this.activity, null);
      }

   }
}
