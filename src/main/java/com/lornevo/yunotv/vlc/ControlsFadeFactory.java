/*
 * Produces a fresh ControlsFadeTask bound to the given controller each time it is invoked.
 */
package com.lornevo.yunotv.vlc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ControlsFadeFactory extends Lambda<Function0<? extends Unit>> implements Function0<Function0<? extends Unit>> {

    final MediaController controller;

    ControlsFadeFactory(MediaController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Function0<Unit> invoke() {
        // Each call returns a new task object, so two calls never share an instance.
        return (Function0<Unit>) (new ControlsFadeTask(this));
    }
}
