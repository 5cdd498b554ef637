package com.lornevo.yunotv.vlc;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

public interface PopupOffsets {

    public final class PopupLocator {
        public static h.h_2<Integer, Integer> calculateOffset(PopupOffsets popupOffsets, View anchor, int popupWidth, int popupHeight) {
            int screenHeight;
            h.e.b.h_2.b(anchor, "anchor");
            // Centers the popup horizontally on the anchor; a popup 200 wide over an anchor 100
            // wide gives x = -50.
            int x = -h.f.a_2.a((double) (popupWidth - anchor.getWidth()) / 2);
            Rect location = new Rect();
            anchor.getGlobalVisibleRect(location);
            Resources systemResources = Resources.getSystem();
            h.e.b.h_2.a(systemResources, "Resources.getSystem()");
            // Show the popup below the anchor when there is room, otherwise above it.
            if (Math.abs(systemResources.getDisplayMetrics().heightPixels - location.bottom) >= popupHeight * 1.2) {
                screenHeight = 0;
            } else {
                // Shifting up by popup plus anchor height places the popup above the anchor.
                screenHeight = -(popupHeight + anchor.getHeight());
            }
            // Returns the pair as (x offset, y offset).
            return h.j_2.a(x, screenHeight);
        }
    }
}
