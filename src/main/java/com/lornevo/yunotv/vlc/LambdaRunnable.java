/*
 * Wraps a Kotlin no-argument function as a Runnable for the controller's post, postDelayed and
 * removeCallbacks calls.
 */
package com.lornevo.yunotv.vlc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class LambdaRunnable implements Runnable {

    private final Function0 function0;

    LambdaRunnable(Function0 function0) {
        this.function0 = function0;
    }

    public final void run() {
        // A function that returns null makes run throw; Unit-returning functions always pass this
        // check.
        Intrinsics.checkExpressionValueIsNotNull(this.function0.invoke(), "invoke(...)");
    }
}
