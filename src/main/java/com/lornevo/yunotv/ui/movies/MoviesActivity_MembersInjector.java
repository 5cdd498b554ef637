/*
 * Holds the static setters that assign the activity's injected view model factory, executors and
 * preferences. These fields must be set before onCreate, because initViewModel and the setup steps
 * throw when one is missing.
 */
package com.lornevo.yunotv.ui.movies;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;

import dagger.MembersInjector;

public final class MoviesActivity_MembersInjector implements MembersInjector<MoviesActivity> {
    @Override
    public void injectMembers(MoviesActivity instance) {
        // The fields are set through the static inject methods.
    }

    /**
     * Each inject method writes one public field directly, which is why those activity fields are
     * public.
     */
    public static void injectViewModelFactory(MoviesActivity moviesActivity, MapViewModelFactory mapViewModelFactory) {
        moviesActivity.viewModelFactory = mapViewModelFactory;
    }

    public static void injectAppExecutors(MoviesActivity moviesActivity, AppExecutors appExecutors) {
        moviesActivity.appExecutors = appExecutors;
    }

    public static void injectPrefs(MoviesActivity moviesActivity, AppPreferences appPreferences) {
        moviesActivity.prefs = appPreferences;
    }
}
