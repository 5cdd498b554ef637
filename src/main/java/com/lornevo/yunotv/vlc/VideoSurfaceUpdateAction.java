/*
 * Acts as a no-argument function bound to one PlayerView that refreshes that view's video surfaces
 * when invoked.
 */
package com.lornevo.yunotv.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class VideoSurfaceUpdateAction extends FunctionReference implements Function0 {

    VideoSurfaceUpdateAction(PlayerView playerView) {
        // The PlayerView is stored as the reference's receiver, which refresh casts back to
        // PlayerView.
        super(0, playerView);
    }

    /**
     * Name, owner and signature describe the target for Kotlin reflection and for comparing
     * function references.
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
