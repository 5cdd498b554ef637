/*
 * Handles a click on one channel row of the lateral menu. It reads the channel now bound to the
 * row and stores it as the adapter's selected channel. It then forwards that channel and the
 * clicked view to the adapter's item callback, if one was supplied.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.View;

import com.lornevo.yunotv.databinding.ChannelItemBinding;
import com.lornevo.yunotv.vo.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ChannelClickListener
implements View.OnClickListener {
    final ChannelItemBinding binding;
    final ChannelsLateralMenuAdapter adapter;

    ChannelClickListener(ChannelItemBinding channelItemBinding, ChannelsLateralMenuAdapter channelsLateralMenuAdapter) {
        this.binding = channelItemBinding;
        this.adapter = channelsLateralMenuAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The channel is read when the click happens, not when the listener is created, so a
        // recycled row reports the item it holds now. A row with no bound channel ignores the
        // click.
        Channel channel = this.binding.getChannel();
        if (channel != null) {
            // The selection is stored before the callback runs. Storing it does not redraw any
            // rows; bind reads it only when a row is rebound.
            ChannelsLateralMenuAdapter.access$setSelectedChannel$p(this.adapter, channel);
            Function2 onItemClick = ChannelsLateralMenuAdapter.access$getOnItemClick$p(this.adapter);
            if (onItemClick != null) {
                Intrinsics.checkExpressionValueIsNotNull(channel, "channel");
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                Unit result = (Unit) onItemClick.invoke(channel, view);
            }
        }
    }
}
