/*
 * Tells DiffUtil, for the lateral-menu adapter, which channel rows to keep, move or rebind when a
 * new paged list arrives.
 */
package com.lornevo.yunotv.ui.channels;

import androidx.recyclerview.widget.DiffUtil;

import com.lornevo.yunotv.vo.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDiffCallback extends DiffUtil.ItemCallback<Channel> {
   ChannelDiffCallback() {}

   // Same contents: category and image match.
   @Override
   public boolean areContentsTheSame(Channel oldItem, Channel newItem) {
      // Both items must be non-null. The comparisons use null-safe equality, so two null category
      // ids or two null image URLs count as equal.
      Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
      Intrinsics.checkParameterIsNotNull(newItem, "newItem");
      // The name is not compared here. A renamed channel already fails areItemsTheSame, so it is
      // treated as a different item and is not rebound in place.
      return Intrinsics.areEqual((Object)oldItem.getCategoryId(), (Object)newItem.getCategoryId()) && Intrinsics.areEqual((Object)oldItem.getImageUrl(), (Object)newItem.getImageUrl());
   }

   // Same item: id and name match.
   @Override
   public boolean areItemsTheSame(Channel oldItem, Channel newItem) {
      Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
      Intrinsics.checkParameterIsNotNull(newItem, "newItem");
      return Intrinsics.areEqual((Object)oldItem.getId(), (Object)newItem.getId()) && Intrinsics.areEqual((Object)oldItem.getName(), (Object)newItem.getName());
   }
}
