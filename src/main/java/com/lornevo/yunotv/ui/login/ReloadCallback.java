/*
 * Callback that starts LoginFragment's update download through downloadUpdate.
 */
package com.lornevo.yunotv.ui.login;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class ReloadCallback implements VoidAction {
    final LoginFragment fragment;

    ReloadCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        this.fragment.downloadUpdate();
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
