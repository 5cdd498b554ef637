/*
 * Handles a click on one aspect ratio row: it notifies the owner, then makes that ratio the
 * selection and redraws the list.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import android.view.View;

import com.lornevo.yunotv.vlc.aspectratio.AspectRatioAdapter.RatioViewHolder;
import com.lornevo.yunotv.vlc.model.AspectRatio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RatioItemClickListener implements View.OnClickListener {

    final RatioViewHolder holder;
    final int position;
    final AspectRatio ratio;

    RatioItemClickListener(RatioViewHolder holder, int position, AspectRatio ratio) {
        this.holder = holder;
        this.position = position;
        this.ratio = ratio;
    }

    @Override
    public final void onClick(View view) {
        // A null callback is skipped, but the selection still changes.
        Function1 ratioClick = AspectRatioAdapter.getOnRatioClick(holder.adapter);
        if (ratioClick != null) {
            Unit unit = (Unit) ratioClick.invoke(ratio);
        }
        // The selection changes after the callback, so the callback sees the earlier selection
        // still stored.
        AspectRatioAdapter.setSelectedRatio(holder.adapter, ratio);
        // A full refresh re-binds every row, moving the check mark and focus to the new selection.
        holder.adapter.notifyDataSetChanged();
    }
}
