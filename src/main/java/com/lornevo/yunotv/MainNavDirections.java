/*
 * Gives one shared factory whose two methods each return navigation directions holding only an
 * action id, for login or for sync, with no arguments.
 */
package com.lornevo.yunotv;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainNavDirections {
    public static final NavActionsFactory factory = new NavActionsFactory(null);

    public static final class NavActionsFactory {
        private NavActionsFactory() {
        }

        /**
         * The marker argument is ignored and only delegates to the private constructor; the static
         * field passes null.
         */
        public NavActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections startLoginAction() {
            return new ActionOnlyNavDirections(R.id.startLogin);
        }

        public final NavDirections startSyncAction() {
            return new ActionOnlyNavDirections(R.id.startSync);
        }
    }
}
