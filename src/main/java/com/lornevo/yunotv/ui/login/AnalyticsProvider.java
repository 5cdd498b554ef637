/*
 * Supplies the FirebaseAnalytics instance for LoginFragment's activity as a no-argument function,
 * so the instance is fetched only when the function is invoked.
 */
package com.lornevo.yunotv.ui.login;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnalyticsProvider extends Lambda<FirebaseAnalytics>
        implements Function0<FirebaseAnalytics> {
    final LoginFragment fragment;

    AnalyticsProvider(LoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FirebaseAnalytics invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // If the fragment is not attached, getActivity returns null and the call throws a
        // NullPointerException.
        if (activity != null) {
            return FirebaseAnalytics.getInstance(activity);
        } else {
            Intrinsics.throwNpe();

            throw null;
        }
    }
}
