/*
 * Logs each sync error and shows it in a long Snackbar on the sync screen's container view, using
 * a generic text when the message is null.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.lornevo.yunotv.ViewIds;

final class SyncErrorObserver<T> implements Observer<String> {
    final SyncFragment fragment;

    SyncErrorObserver(SyncFragment syncFragment) {
        this.fragment = syncFragment;
    }

    @Override
    public final void onChanged(String str) {
        timber.log.Timber.d("Sync error " + str, new Object[0]);
        // The container comes from findViewCached, which returns null when the fragment has no
        // view.
        Snackbar.make((ConstraintLayout) this.fragment.findViewCached(ViewIds.syncContainer), str != null ? str : "Unknown sync error", Snackbar.LENGTH_LONG).show();
    }
}
