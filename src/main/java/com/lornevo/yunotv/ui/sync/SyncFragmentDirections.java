/*
 * Navigation directions out of the sync screen: toMenuAction builds an action-only NavDirections,
 * with no arguments, for the menu destination id.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyncFragmentDirections {
    /**
     * Singleton holder for the direction builders, reached as SyncFragmentDirections.Companion.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toMenuAction() {
            return new ActionOnlyNavDirections(R.id.menu);
        }
    }
}
