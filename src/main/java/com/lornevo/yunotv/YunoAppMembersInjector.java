/*
 * Sets YunoApp's public fields through one static method per field. injectMembers itself assigns
 * nothing, so fields are filled only when callers use the static helpers.
 */
package com.lornevo.yunotv;

import android.app.Activity;

import com.lornevo.yunotv.util.AppPreferences;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

public final class YunoAppMembersInjector implements MembersInjector<YunoApp> {
    @Override
    public void injectMembers(YunoApp instance) {
    }

    public static void injectSettings(YunoApp app, AppPreferences settings) {
        // A plain field write with no null check; any value passed, null included, replaces the
        // previous one.
        app.settings = settings;
    }

    /**
     * A null here makes YunoApp.activityInjector() fail when the activity injector is later requested.
     */
    public static void injectActivityInjector(YunoApp app, DispatchingAndroidInjector<Activity> activityInjector) {
        app.activityInjector = activityInjector;
    }
}
