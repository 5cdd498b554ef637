/*
 * Zero-argument function that returns the Firebase Analytics instance for its launch screen;
 * LaunchScreen's lazy delegate calls it on the first analytics access.
 */
package com.lornevo.yunotv.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnalyticsLambda extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {

   final LaunchScreen screen;

    AnalyticsLambda(LaunchScreen screen) {
        super(0);
        this.screen = screen;
    }


    @Override
    public final FirebaseAnalytics invoke() {
        return FirebaseAnalytics.getInstance(this.screen);
    }
}
