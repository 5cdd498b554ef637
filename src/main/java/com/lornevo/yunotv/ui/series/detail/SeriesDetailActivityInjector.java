/*
 * Static setters, each storing one dependency in a public field of SeriesDetailActivity. They keep
 * no state of their own, so the order in which they are called does not matter.
 */
package com.lornevo.yunotv.ui.series.detail;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;

public final class SeriesDetailActivityInjector {
    public static void injectViewModelFactory(SeriesDetailActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutors(SeriesDetailActivity activity, AppExecutors appExecutors) {
        activity.appExecutors = appExecutors;
    }

    public static void injectPrefs(SeriesDetailActivity activity, AppPreferences prefs) {
        activity.prefs = prefs;
    }
}
