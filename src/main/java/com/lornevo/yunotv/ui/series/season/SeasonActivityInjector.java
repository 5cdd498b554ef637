/*
 * Static setters that each write one dependency into a public field of SeasonActivity. They keep
 * no state and may run in any order. All four must have run before onCreate or an episode click
 * reads those fields.
 */
package com.lornevo.yunotv.ui.series.season;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.StreamUrlProvider;

public final class SeasonActivityInjector {
    public static void injectViewModelFactory(SeasonActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectPrefs(SeasonActivity activity, AppPreferences prefs) {
        activity.prefs = prefs;
    }

    public static void injectAppExecutors(SeasonActivity activity, AppExecutors appExecutors) {
        activity.appExecutors = appExecutors;
    }

    public static void injectStreamUrlProvider(SeasonActivity activity, StreamUrlProvider streamUrlProvider) {
        activity.streamUrlProvider = streamUrlProvider;
    }
}
