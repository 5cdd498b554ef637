/*
 * Builds the aspect ratio PopupWindow and fills its list, as the lazy initializer of the popup's
 * window.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupWindowFactory extends Lambda<PopupWindow> implements Function0<PopupWindow> {

    final AspectRatioPopup popup;

    PopupWindowFactory(AspectRatioPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final PopupWindow invoke() {
        // -2 is WRAP_CONTENT, so the height follows the list; true makes the window focusable so
        // D-pad keys reach its rows.
        PopupWindow window = new PopupWindow(AspectRatioPopup.getRatiosListViewOf(popup),
                AspectRatioPopup.getPopupWidthOf(popup), -2, true);
        // The adapter is installed only here, so rows appear only once the window exists.
        AspectRatioPopup.updateRatiosOf(popup, AspectRatioPopup.getRatios(popup));
        return window;
    }
}
