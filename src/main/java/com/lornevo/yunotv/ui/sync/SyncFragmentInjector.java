/*
 * Static setters that inject AppPreferences and MapViewModelFactory into SyncFragment's public
 * fields; viewModelFactory must be set before onViewCreated, which throws without it.
 */
package com.lornevo.yunotv.ui.sync;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppPreferences;

public final class SyncFragmentInjector implements dagger.MembersInjector<SyncFragment> {
    @Override
    public void injectMembers(SyncFragment instance) {
    }

    public static void injectUtilities(SyncFragment syncFragment, AppPreferences appPreferences) {
        syncFragment.utilities = appPreferences;
    }

    public static void injectViewModelFactory(SyncFragment syncFragment, MapViewModelFactory mapViewModelFactory) {
        syncFragment.viewModelFactory = mapViewModelFactory;
    }
}
