/*
 * Shows the long not-found toast, using the lookup's activity as context; it runs on the UI thread
 * after a favorite id matched no series.
 */
package com.lornevo.yunotv.ui.series;

import android.widget.Toast;

import com.lornevo.yunotv.trm.R;

final class NotFoundToastRunnable implements Runnable {
    final FavoriteLookupAction lookup;

    NotFoundToastRunnable(FavoriteLookupAction lookup) {
        this.lookup = lookup;
    }

    @Override
    public final void run() {
        Toast.makeText(lookup.activity, R.string.not_found, Toast.LENGTH_LONG).show();
    }
}
