/*
 * Builds navigation directions for menu actions: settings as an action-only direction to the
 * settings id, and homeAction as the start-login directions from MainNavDirections.
 */
package com.lornevo.yunotv.ui.menu;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lornevo.yunotv.MainNavDirections;
import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuNavigation {
public static final Companion Companion= new Companion((DefaultConstructorMarker)null);

public static final class Companion {
    public final NavDirections settingsAction() {
        return (NavDirections)(new ActionOnlyNavDirections(R.id.settings));
    }

    /**
     * Used after a confirmed logout, so the user lands on the login destination.
     */
    public final NavDirections homeAction() {
        return (NavDirections)MainNavDirections.factory.startLoginAction();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }
}
}
