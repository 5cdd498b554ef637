package com.lornevo.yunotv.ui.login;

import android.os.IBinder;
import android.view.ViewGroup;

import com.lornevo.yunotv.ui.actions.VoidAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAttemptCallback implements VoidAction {
    final LoginFragment fragment;

    LoginAttemptCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        LoginFragment fragment = this.fragment;
        ViewGroup container = fragment.getBinding().container;
        Intrinsics.checkExpressionValueIsNotNull(container, "binding.container");
        IBinder windowToken = container.getWindowToken();
        Intrinsics.checkExpressionValueIsNotNull(windowToken, "binding.container.windowToken");
        LoginFragment.onHideKeyboard(fragment, windowToken);
        if (LoginFragment.isFormValid(this.fragment)) {
            fragment = this.fragment;
            CharSequence username = (CharSequence)fragment.getBinding().username.getText().toString();
            CharSequence password = (CharSequence)fragment.getBinding().password.getText().toString();
            fragment = this.fragment;
            LoginViewModel viewModel = LoginFragment.getViewModel(fragment);
            viewModel.login(username.toString(), password.toString());
        }

    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
