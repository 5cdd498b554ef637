/*
 * Navigates from the sync screen to the menu on each value canSync emits.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.Observer;

final class SyncStartObserver<T> implements Observer<Boolean> {
    final SyncFragment fragment;

    SyncStartObserver(SyncFragment syncFragment) {
        this.fragment = syncFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        SyncFragment.navControllerOf(this.fragment).navigate(SyncFragmentDirections.Companion.toMenuAction());
    }
}
