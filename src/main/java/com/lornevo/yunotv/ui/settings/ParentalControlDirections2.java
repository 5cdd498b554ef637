package com.lornevo.yunotv.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParentalControlDirections2 {
    public static final ParentalControlDirections2.Companion Companion = new ParentalControlDirections2.Companion(null);

    public static final class Companion {
        /**
         * This action carries no argument bundle, so any argument the destination reads takes its
         * default.
         */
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
