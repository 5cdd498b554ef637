/*
 * Bound, no-argument function reference on one PlayerView; each invocation refreshes that view's
 * video surfaces.
 */
package com.lornevo.yunotv.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class VideoSurfaceUpdateCallback extends FunctionReference implements Function0 {

    VideoSurfaceUpdateCallback(PlayerView playerView) {
        // The given PlayerView becomes the receiver that refresh later casts back.
        super(0, playerView);
    }

    /**
     * These three descriptors identify the referenced member for Kotlin reflection and reference
     * comparison.
     */
    public final String getName() {
        return "updateVideoSurfaces";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PlayerView.class);
    }

    public final String getSignature() {
        return "updateVideoSurfaces()V";
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        PlayerView.refreshSurfaces((PlayerView) this.receiver);
    }
}
