/*
 * Builds the navigation step to the parental control destination:
 * Companion.actionToParentalControl returns an ActionOnlyNavDirections for R.id.parentalControl,
 * which carries no arguments. Callers reach it through the static Companion instance.
 */
package com.lornevo.yunotv.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccessParentalFragmentDirections {
    public static final AccessParentalFragmentDirections.Companion Companion = new AccessParentalFragmentDirections.Companion(null);

    public static final class Companion {
        public final NavDirections actionToParentalControl() {
            return new ActionOnlyNavDirections(R.id.parentalControl);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
