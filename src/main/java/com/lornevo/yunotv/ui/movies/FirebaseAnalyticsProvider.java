/*
 * Supplies the FirebaseAnalytics instance for the activity's lazy analytics value; it runs only on
 * the first access of that value.
 */
package com.lornevo.yunotv.ui.movies;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirebaseAnalyticsProvider extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {
    final MoviesActivity activity;

    FirebaseAnalyticsProvider(MoviesActivity moviesActivity) {
        super(0);
        activity = moviesActivity;
    }

    @Override
    public final FirebaseAnalytics invoke() {
        return FirebaseAnalytics.getInstance(activity);
    }
}
