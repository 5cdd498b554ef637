/*
 * Shows the update-downloaded message as a long toast; LoginUpdateCallback posts it to the UI
 * thread. If the fragment detaches after the runnable is posted but before it runs, getActivity
 * returns null and it throws a NullPointerException.
 */
package com.lornevo.yunotv.ui.login;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.internal.Intrinsics;

final class ShowUpdateToast implements Runnable {
    final LoginUpdateCallback callback;

    ShowUpdateToast(LoginUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.callback.fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, R.string.update_downloaded, Toast.LENGTH_LONG).show();
        } else {
            Intrinsics.throwNpe();

            throw null;
        }
    }
}
