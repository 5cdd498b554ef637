/*
 * Paged adapter for the lateral channel list that highlights one selected channel. Each row is
 * inflated with the shared binding component and gets a ChannelClickListener. That listener writes
 * the clicked channel into selectedChannel through the access bridge and then calls onItemClick.
 * bind compares each row's item with selectedChannel to show the selection frame and choose the
 * text color, and ChannelDiffCallback drives the diffing.
 */
package com.lornevo.yunotv.ui.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.ChannelItemBinding;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.actions.DataBoundPagedAdapter;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelsLateralMenuAdapter extends DataBoundPagedAdapter<Channel, ChannelItemBinding> {
   /**
    * May be null. In that case a click only records the selection.
    */
   private final Function2<Channel, View, Unit> onItemClick;
   private final BindingComponent bindingComponent;
   /**
    * Compared null-safely with each item in bind. Changing it does not rebind visible rows here,
    * so the highlight updates only as rows are rebound.
    */
   private Channel selectedChannel;

   public ChannelsLateralMenuAdapter(BindingComponent bindingComponent, AppExecutors appExecutors, Function2<? super Channel, ? super View, Unit> onItemClick) {
      super(appExecutors, new ChannelDiffCallback());
      Intrinsics.checkParameterIsNotNull(bindingComponent, "bindingComponent");
      Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
      this.bindingComponent = bindingComponent;
      this.onItemClick = (Function2<Channel, View, Unit>)onItemClick;
   }

   /**
    * Static accessors let ChannelClickListener read the callback and write the selection from
    * outside the class.
    */
   public static final Function2 access$getOnItemClick$p(ChannelsLateralMenuAdapter adapter) {
      return adapter.onItemClick;
   }

   public static final void access$setSelectedChannel$p(ChannelsLateralMenuAdapter adapter, Channel channel) {
      adapter.selectedChannel = channel;
   }

   @Override
   protected ChannelItemBinding createBinding(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      ChannelItemBinding binding = ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false, this.bindingComponent);
      // One listener is created per inflated row. It reads the row's current channel on every
      // click, so it stays correct when the row is recycled.
      binding.getRoot().setOnClickListener(new ChannelClickListener(binding, this));
      Intrinsics.checkExpressionValueIsNotNull(binding, "ChannelsLateralMenuItemB\u2026}\n            }\n        }");
      return binding;
   }

   @Override
   protected void bind(ChannelItemBinding binding, Channel item) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      Intrinsics.checkParameterIsNotNull(item, "item");
      binding.setChannel(item);
      View itemView = binding.getRoot();
      FrameLayout selectionView = (FrameLayout)itemView.findViewById(ViewIds.selectionView);
      Intrinsics.checkExpressionValueIsNotNull(selectionView, "selectionView");
      // Visibility 0 is VISIBLE and 8 is GONE, so only the row whose item equals the selected
      // channel shows the frame. With no selection, every frame is hidden.
      selectionView.setVisibility(Intrinsics.areEqual(this.selectedChannel, item)?0:8);
      TextView channelName = (TextView)itemView.findViewById(ViewIds.channelName);
      Context context = itemView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // The text color uses the same equality test, so a row's frame and text color always change
      // together.
      channelName.setTextColor(context.getResources().getColor(Intrinsics.areEqual(this.selectedChannel, item)?R.color.channels_lateral_menu_item_selection_text_color:R.color.channels_lateral_menu_primary_text_color));
   }

   /**
    * Setter for callers outside the click path. Visible rows keep their old highlight until they
    * are rebound.
    */
   public final void setSelectedChannel(Channel channel) {
      this.selectedChannel = channel;
   }
}
