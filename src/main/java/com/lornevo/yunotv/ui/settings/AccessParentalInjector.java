/*
 * Sets the AppPreferences dependency on an AccessParentalFragment by writing its prefs field in
 * the static injectPrefs.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.util.AppPreferences;

import dagger.MembersInjector;

public final class AccessParentalInjector implements MembersInjector<AccessParentalFragment> {
    public void injectMembers(AccessParentalFragment fragment) { }
    public static void injectPrefs(AccessParentalFragment fragment, AppPreferences prefs) {
        fragment.prefs = prefs;
    }
}
