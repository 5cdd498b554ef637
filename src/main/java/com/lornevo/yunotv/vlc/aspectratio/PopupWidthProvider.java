/*
 * Reads the aspect ratio popup's width in pixels from the app's dimension resources, for use as a
 * lazy value.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupWidthProvider extends Lambda implements Function0 {

    final AspectRatioPopup popup;

    PopupWidthProvider(AspectRatioPopup popup) {
        super(0);
        this.popup = popup;
    }

    public final int computeWidth() {
        // getDimensionPixelSize rounds the dimension to whole pixels, with a non-zero dimension
        // never coming out as zero.
        return AspectRatioPopup.getContext(popup).getResources()
                .getDimensionPixelSize(R.dimen.aspect_ratio_width);
    }

    @Override
    public Object invoke() {
        // The int is boxed here, which is why the popup unboxes it through Number.
        return computeWidth();
    }
}
