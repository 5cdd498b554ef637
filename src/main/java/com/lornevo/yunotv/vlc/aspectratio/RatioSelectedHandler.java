/*
 * Handles a ratio chosen in the list: it records the interaction time, then passes the ratio to
 * the callback given to the popup.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import com.lornevo.yunotv.vlc.model.AspectRatio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatioSelectedHandler extends Lambda implements Function1 {

    final AspectRatioPopup popup;

    RatioSelectedHandler(AspectRatioPopup popup) {
        super(1);
        this.popup = popup;
    }

    @Override
    public Object invoke(Object o) {
        onRatioSelected((AspectRatio) o);
        return Unit.INSTANCE;
    }

    public final void onRatioSelected(AspectRatio ratio) {
        // A null ratio throws here, before the touch time is recorded.
        Intrinsics.checkParameterIsNotNull(ratio, "it");
        // The touch time is recorded first, so it is set even when no callback was supplied.
        AspectRatioPopup.markTouch(popup);
        Function1 callback = AspectRatioPopup.getOnRatioSelected(popup);
        if (callback != null) {
            Unit unit = (Unit) callback.invoke(ratio);
        }
    }
}
