/*
 * Reports a ratio to the adapter's focus callback when its row gains focus, which in the popup
 * records an interaction time.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import android.view.View;

import com.lornevo.yunotv.vlc.aspectratio.AspectRatioAdapter.RatioViewHolder;
import com.lornevo.yunotv.vlc.model.AspectRatio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RatioItemFocusListener implements View.OnFocusChangeListener {

    final RatioViewHolder holder;
    final int position;
    final AspectRatio ratio;

    RatioItemFocusListener(RatioViewHolder holder, int position, AspectRatio ratio) {
        this.holder = holder;
        this.position = position;
        this.ratio = ratio;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Losing focus is ignored, so moving from row A to row B reports only B.
        if (focused) {
            Function1 ratioFocus = AspectRatioAdapter.getOnRatioFocus(holder.adapter);
            // With no focus callback the event is dropped.
            if (ratioFocus != null) {
                Unit unit = (Unit) ratioFocus.invoke(ratio);
            }
        }
    }
}
