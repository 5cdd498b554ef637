/*
 * Zero-argument function behind BaseOrientationActivity's lazy orientation: it returns 0
 * (landscape) when the util check reports a TV and 1 (portrait) otherwise, and invoke boxes that
 * value to Object.
 */
package com.lornevo.yunotv.ui;

import com.lornevo.yunotv.util.UtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OrientationLambda extends Lambda implements Function0 {

    final BaseOrientationActivity activity;

    OrientationLambda(BaseOrientationActivity activity) {
        super(0);

        this.activity = activity;
    }

    public final int computeOrientation() {
        return !UtilsKt.isTv(this.activity) ? 1 : 0;
    }

    @Override
    public Object invoke() {
        return this.computeOrientation();
    }
}
