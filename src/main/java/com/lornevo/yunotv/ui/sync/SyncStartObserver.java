package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.Observer;

/**
 * Navigates to the menu once the sync reports true (an empty step emits null).
 */
final class SyncStartObserver<T> implements Observer<Boolean> {
    final SyncFragment fragment;

    SyncStartObserver(SyncFragment syncFragment) {
        this.fragment = syncFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        if (Boolean.TRUE.equals(bool)) SyncFragment.navControllerOf(this.fragment).navigate(SyncFragmentDirections.Companion.toMenuAction());
    }
}
