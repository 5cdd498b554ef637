/*
 * Supplies the FirebaseAnalytics instance for MenuFragment's lazy analytics property, so the
 * instance is built from the fragment's activity on the first logged menu selection.
 */
package com.lornevo.yunotv.ui.menu;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnalyticsInitializer extends Lambda<FirebaseAnalytics> implements Function0<FirebaseAnalytics> {
   final MenuFragment fragment;

   AnalyticsInitializer(MenuFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final FirebaseAnalytics invoke() {
      // If the fragment is detached when the lazy value is first read, this throws a
      // NullPointerException.
      FragmentActivity activity = this.fragment.getActivity();
      if (activity == null) {
         Intrinsics.throwNpe();
      }

      return FirebaseAnalytics.getInstance(activity);
   }
}
