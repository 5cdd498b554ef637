/*
 * Computes an x/y offset pair that centres a popup horizontally on an anchor view and places it
 * below the anchor, or above it when too little screen height remains under the anchor.
 */
package com.lornevo.yunotv.vlc;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

public interface PopupOffsets {

    public final class PopupLocator {
        public static kotlin.Pair<Integer, Integer> calculateOffset(PopupOffsets popupOffsets, View anchor, int popupWidth, int popupHeight) {
            int screenHeight;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(anchor, "anchor");
            // Negating half the width difference centres the popup; for example, popup 300 and
            // anchor 100 give x = -100.
            int x = -kotlin.math.MathKt.roundToInt((double) (popupWidth - anchor.getWidth()) / 2);
            Rect location = new Rect();
            anchor.getGlobalVisibleRect(location);
            Resources systemResources = Resources.getSystem();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(systemResources, "Resources.getSystem()");
            // Show the popup below the anchor when there is room, otherwise above it.
            if (Math.abs(systemResources.getDisplayMetrics().heightPixels - location.bottom) >= popupHeight * 1.2) {
                screenHeight = 0;
            } else {
                // For example, a 200 px popup needs at least 240 px below the anchor; with less
                // room, y becomes -(200 + anchor height).
                screenHeight = -(popupHeight + anchor.getHeight());
            }
            return kotlin.TuplesKt.to(x, screenHeight);
        }
    }
}
