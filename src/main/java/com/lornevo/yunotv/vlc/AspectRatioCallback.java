package com.lornevo.yunotv.vlc;

import com.lornevo.yunotv.vlc.model.AspectRatio;

/**
 * One-argument callback from the aspect ratio popup that forwards the chosen ratio to the
 * controller's player.
 */
final class AspectRatioCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    final AspectRatioMenuFactory factory;

    AspectRatioCallback( AspectRatioMenuFactory factory) {
        super(1);
        this.factory = factory;
    }

    // untyped entry point of the function interface
    @Override
    public Object invoke(Object ratio) {
        this.applyRatio((AspectRatio)ratio);
        // The function interface needs a return value, so Unit.INSTANCE is returned.
        return kotlin.Unit.INSTANCE;
    }

    public final void applyRatio( final AspectRatio ratio) {
        MediaPlayerHandle player = this.factory.controller.getPlayer();
        // If the controller has no player yet, the selection is ignored.
        if (player != null) {
            player.setAspectRatio2(ratio);
        }

    }
}
