/*
 * Static setters that fill MovieActivity's injected fields; both must run before onCreate, which
 * reads prefs in initBinding and viewModelFactory in initViewModel.
 */
package com.lornevo.yunotv.ui.movie;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppPreferences;

public final class MovieActivityInjector {
    public static void injectViewModelFactory(MovieActivity movieActivity, MapViewModelFactory mapViewModelFactory) {
        movieActivity.viewModelFactory = mapViewModelFactory;
    }

    public static void injectPrefs(MovieActivity movieActivity, AppPreferences appPreferences) {
        movieActivity.prefs = appPreferences;
    }
}
