/*
 * Posts the update-downloaded toast to the UI thread, so call() can run on any thread.
 */
package com.lornevo.yunotv.ui.login;

import android.app.Activity;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class LoginUpdateCallback implements VoidAction {
    final LoginFragment fragment;

    LoginUpdateCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {

        // Show the "update downloaded" toast on the UI thread
        Activity activity = this.fragment.getActivity();
        // If the fragment is detached, nothing is posted and no toast appears.
        if (activity != null) {
            activity.runOnUiThread(new ShowUpdateToast(this));
        }
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
