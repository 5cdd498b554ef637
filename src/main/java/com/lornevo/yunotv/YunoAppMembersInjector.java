package com.lornevo.yunotv;

import android.app.Activity;

import com.lornevo.yunotv.util.AppPreferences;

import e.a.c_2;
import e.b_2;

/**
 * Static setters assign the fields directly, so injection order does not matter and passing null
 * is stored as is.
 */
public final class YunoAppMembersInjector implements b_2<YunoApp> {
    public static void injectSettings(YunoApp app, AppPreferences settings) {
        app.settings = settings;
    }

    /**
     * A null here makes YunoApp.a fail when the activity injector is later requested.
     */
    public static void injectActivityInjector(YunoApp app, c_2<Activity> activityInjector) {
        app.activityInjector = activityInjector;
    }
}
