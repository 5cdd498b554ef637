/*
 * Sets the preferences field on SettingsFragment. Only injectPrefs assigns it, so it must run
 * before the fragment reads prefs.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.util.AppPreferences;

import dagger.MembersInjector;

public final class SettingsFragmentPrefsInjector implements MembersInjector<SettingsFragment> {

    @Override
    public void injectMembers(SettingsFragment instance) {
        // The preferences are set through injectPrefs.
    }

    public static void injectPrefs(SettingsFragment instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }
}
