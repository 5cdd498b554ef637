package com.lornevo.yunotv.ui.login;

import com.lornevo.yunotv.ui.actions.VoidAction;

public final class ReloadCallback implements VoidAction {
    final LoginFragment fragment;

    ReloadCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        LoginFragment.onDownloadUpdate(this.fragment);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
