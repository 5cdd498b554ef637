/*
 * Holds one static companion whose getProvider returns the navigation directions for the sync
 * action. The companion's no-argument constructor is private, so the static block builds it
 * through the DefaultConstructorMarker overload.
 */
package com.lornevo.yunotv.ui.login;

import androidx.navigation.NavDirections;

import com.lornevo.yunotv.MainNavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginCompanionHolder {
    public static final LoginCompanion companion;

    static {
        companion = new LoginCompanion((DefaultConstructorMarker)null);
    }

    public static final class LoginCompanion {
        public final NavDirections getProvider() {
            return MainNavDirections.factory.startSyncAction();
        }

        private LoginCompanion() {
        }

        public LoginCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


}
