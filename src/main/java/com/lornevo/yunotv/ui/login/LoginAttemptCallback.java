/*
 * Runs a login attempt from the form. It hides the keyboard, validates the input, and only then
 * passes the typed username and password to LoginViewModel.login.
 */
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
        ViewGroup container = fragment.getBinding().rootLayout;
        Intrinsics.checkExpressionValueIsNotNull(container, "binding.container");
        // The keyboard is hidden using the root layout's window token; if the view is not
        // attached, the token is null and the check below throws.
        IBinder windowToken = container.getWindowToken();
        Intrinsics.checkExpressionValueIsNotNull(windowToken, "binding.container.windowToken");
        fragment.hideKeyboard(windowToken);
        // When validation fails, no request is sent.
        if (this.fragment.validateInput()) {
            fragment = this.fragment;
            // The field text is copied into Strings, so the request uses the values as they were
            // when the action fired.
            CharSequence username = (CharSequence)fragment.getBinding().username.getText().toString();
            CharSequence password = (CharSequence)fragment.getBinding().password.getText().toString();
            fragment = this.fragment;
            LoginViewModel viewModel = fragment.getViewModel();
            // This sets a new credentials value, which starts a repository login through the view
            // model's chain.
            viewModel.login(username.toString(), password.toString());
        }

    }

    @Override
    public void invoke() {
        // Delegates to VoidAction's default invoke.
        VoidAction.DefaultImpls.invoke(this);
    }
}
