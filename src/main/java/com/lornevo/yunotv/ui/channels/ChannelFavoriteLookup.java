/*
 * Turns a channel id into a live true/false favorite flag. It loads the channel's favorite record
 * from the repository, then switch-maps each loading result through FavoriteStatusMapper.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.MediaType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelFavoriteLookup extends Lambda<LiveData<Boolean>> implements Function1<String, LiveData<Boolean>> {
   final ChannelsViewModel viewModel;

   ChannelFavoriteLookup(ChannelsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final LiveData<Boolean> invoke(String channelId) {
      FavoriteRepository favoriteRepository = ChannelsViewModel.favoriteRepositoryOf(this.viewModel);
      Intrinsics.checkExpressionValueIsNotNull(channelId, "channelId");
      // A null channelId throws first. The media type is always CHANNEL, and the mask 4 with the
      // trailing null leaves loadFavorite's third parameter at its default.
      return TransformationsKt.switchMap(FavoriteRepository.loadFavorite$default(favoriteRepository, channelId, MediaType.CHANNEL, null, 4, null), FavoriteStatusMapper.instance);
   }
}
