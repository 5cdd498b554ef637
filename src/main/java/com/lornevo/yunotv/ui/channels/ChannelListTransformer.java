/*
 * Lets a channel list through only while the activity's channels-visible flag is set, then clears
 * the flag.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Resource;

import java.util.Collection;

final class ChannelListTransformer implements Function {
   final ChannelsActivity activity;

   ChannelListTransformer(ChannelsActivity activity) {
      this.activity = activity;
   }

   public final LiveData<Resource<androidx.paging.PagedList<Channel>>> apply(Resource<androidx.paging.PagedList<Channel>> it) {
      // A resource passes only when the flag is set and its data is non-null and non-empty. The
      // flag is cleared before the resource is returned, so later resources give empty LiveData
      // until the flag is set again.
      if (ChannelsActivity.isChannelsVisible(this.activity) && it != null) {
         Collection data = (androidx.paging.PagedList<Channel>)it.getData();
         if (data != null && !data.isEmpty()) {
            ChannelsActivity.setChannelsVisible(this.activity, false);
            return LiveDataFactory.INSTANCE.of(it);
         }
      }

      return LiveDataFactory.INSTANCE.empty();
   }

   @Override
   public Object apply(Object value) {
      return this.apply((Resource)value);
   }
}
