/*
 * Static setters that assign the activity's injected view model factory, executors and
 * preferences, each writing one public field; all three must run before the activity's onCreate
 * builds its view model.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;

import dagger.MembersInjector;

public final class SeriesActivityInjector {
    public static void injectViewModelFactory(SeriesActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutors(SeriesActivity activity, AppExecutors appExecutors) {
        activity.appExecutors = appExecutors;
    }

    public static void injectPrefs(SeriesActivity activity, AppPreferences prefs) {
        activity.prefs = prefs;
    }
}
