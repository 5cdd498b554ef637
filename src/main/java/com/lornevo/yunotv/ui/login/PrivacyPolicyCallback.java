/*
 * Opens PrivacyPolicyActivity from the login fragment. The fragment must be attached to a host,
 * because Fragment.startActivity throws IllegalStateException otherwise.
 */
package com.lornevo.yunotv.ui.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.privacy.PrivacyPolicyActivity;

public final class PrivacyPolicyCallback implements VoidAction {
    final LoginFragment fragment;

    PrivacyPolicyCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), PrivacyPolicyActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void invoke() {
        VoidAction.DefaultImpls.invoke(this);
    }
}
