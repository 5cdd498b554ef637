/*
 * Zero-argument function that builds an AspectRatioPopup from the controller's context and the
 * aspect ratio list shared through MediaController. The popup receives an AspectRatioCallback
 * bound to this factory, so a chosen ratio is passed to whatever player the controller holds at
 * that moment.
 */
package com.lornevo.yunotv.vlc;

import android.content.Context;

import com.lornevo.yunotv.vlc.aspectratio.AspectRatioPopup;

import java.util.List;

final class AspectRatioMenuFactory extends kotlin.jvm.internal.Lambda<AspectRatioPopup> implements kotlin.jvm.functions.Function0<AspectRatioPopup> {

    final MediaController controller;

    AspectRatioMenuFactory(MediaController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final AspectRatioPopup invoke() {
        Context context = this.controller.getContext();
        List aspectRatios = MediaController.getAspectRatios();
        AspectRatioCallback callback = new AspectRatioCallback(this);
        return new AspectRatioPopup(context, aspectRatios, callback);
    }
}
