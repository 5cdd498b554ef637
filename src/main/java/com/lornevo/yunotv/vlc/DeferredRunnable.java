/*
 * Adapts a Kotlin no-argument function to a Runnable so it can be posted to a view or handler.
 */
package com.lornevo.yunotv.vlc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class DeferredRunnable implements Runnable {

    private final Function0 action;

    DeferredRunnable(Function0 action) {
        this.action = action;
    }

    public final void run() {
        // The function's result must be non-null; a null result makes this throw instead of being
        // silently ignored.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
