/*
 * Records an interaction time on the popup when a ratio row gains focus; the ratio itself is only
 * checked for null.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import com.lornevo.yunotv.vlc.model.AspectRatio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatioTouchHandler extends Lambda implements Function1 {

    final AspectRatioPopup popup;

    RatioTouchHandler(AspectRatioPopup popup) {
        super(1);
        this.popup = popup;
    }

    @Override
    public Object invoke(Object o) {
        onRatioTouched((AspectRatio) o);
        return Unit.INSTANCE;
    }

    public final void onRatioTouched(AspectRatio ratio) {
        Intrinsics.checkParameterIsNotNull(ratio, "it");
        // Only the timestamp changes; the selection and the outer callback are left as they are.
        AspectRatioPopup.markTouch(popup);
    }
}
