package com.lornevo.yunotv.ui.movies;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Lazily supplies the FirebaseAnalytics instance bound to the activity.
 */
final class FirebaseAnalyticsProvider extends h.e.b.i_2<FirebaseAnalytics> implements h.e.a.a_2<FirebaseAnalytics> {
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
