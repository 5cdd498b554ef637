package com.lornevo.yunotv.vlc;

import com.lornevo.yunotv.vlc.model.AspectRatio;

/**
 * One-argument callback from the aspect ratio popup that forwards the chosen ratio to the
 * controller's player.
 */
final class AspectRatioCallback extends h.e.b.i_2 implements h.e.a.b_2 {
    
    final AspectRatioMenuFactory factory;

    AspectRatioCallback( AspectRatioMenuFactory factory) {
        super(1);
        this.factory = factory;
    }

    // untyped entry point of the function interface
    @Override
    public Object a(Object ratio) {
        this.applyRatio((AspectRatio)ratio);
        // The function interface needs a return value, so h.n.a is returned.
        return h.n.a;
    }

    public final void applyRatio( final AspectRatio ratio) {
        MediaPlayerHandle player = this.factory.controller.getPlayer();
        // If the controller has no player yet, the selection is ignored.
        if (player != null) {
            player.setAspectRatio2(ratio);
        }

    }
}
