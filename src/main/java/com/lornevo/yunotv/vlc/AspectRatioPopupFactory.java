/*
 * Supplies a VolumeController built from the media controller's context, as a no-argument Kotlin
 * function that a caller invokes when it needs one.
 */
package com.lornevo.yunotv.vlc;

import android.content.Context;

import com.lornevo.yunotv.vlc.audio.VolumeController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AspectRatioPopupFactory extends Lambda<VolumeController> implements Function0<VolumeController> {

    final MediaController controller;

    AspectRatioPopupFactory(MediaController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final VolumeController invoke() {
        Object companion = VolumeController.companion;
        // The controller is an Android view, so its context is the one the VolumeController is
        // built with.
        Context context = controller.getContext();
        // If the controller has no context, this throws at once instead of passing null into the
        // constructor.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return new VolumeController(context);
    }
}
