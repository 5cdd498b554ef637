/*
 * Inflates the aspect ratio popup's content layout once, as the lazy initializer of the popup's
 * list view.
 */
package com.lornevo.yunotv.vlc.aspectratio;

import android.view.View;
import android.view.ViewGroup;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RatiosViewFactory extends Lambda<View> implements Function0<View> {

    final AspectRatioPopup popup;

    RatiosViewFactory(AspectRatioPopup popup) {
        super(0);
        this.popup = popup;
    }

    @Override
    public final View invoke() {
        // A null parent is used because the view becomes the popup window's content, not a child
        // of an existing view group.
        return View.inflate(AspectRatioPopup.getContext(popup),
                R.layout.aspect_ratio_layout, (ViewGroup) null);
    }
}
