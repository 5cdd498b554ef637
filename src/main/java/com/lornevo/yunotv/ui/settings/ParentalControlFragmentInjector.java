/*
 * Static setters that place the AppExecutors and the MapViewModelFactory into a
 * ParentalControlFragment's fields; each one writes a single field and keeps no state of its own.
 */
package com.lornevo.yunotv.ui.settings;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;

public final class ParentalControlFragmentInjector implements dagger.MembersInjector<ParentalControlFragment> {
    public void injectMembers(ParentalControlFragment parentalControlFragment) { }
    public static void injectExecutors(ParentalControlFragment parentalControlFragment, AppExecutors appExecutors) {
        parentalControlFragment.executors = appExecutors;
    }

    public static void injectViewFactory(ParentalControlFragment parentalControlFragment, MapViewModelFactory mapViewModelFactory) {
        parentalControlFragment.viewFactory = mapViewModelFactory;
    }
}
