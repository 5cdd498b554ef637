/*
 * Produces a fresh ProgressUpdateTask bound to the given controller each time it is invoked.
 */
package com.lornevo.yunotv.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressUpdateFactory extends Lambda<Function0<? extends Unit>> implements Function0<Function0<? extends Unit>> {

    final MediaController controller;

    ProgressUpdateFactory(MediaController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Function0<Unit> invoke() {
        // Each invocation creates a new task, so the returned function is never shared between
        // calls.
        return (Function0<Unit>) (new ProgressUpdateTask(this));
    }
}
