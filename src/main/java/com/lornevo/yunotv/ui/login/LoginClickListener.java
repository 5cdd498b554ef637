/*
 * Click handler that asks the login view model to resend the last credentials; it does nothing if
 * no login has been attempted yet.
 */
package com.lornevo.yunotv.ui.login;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        viewModel.retryLogin();
    }
}
