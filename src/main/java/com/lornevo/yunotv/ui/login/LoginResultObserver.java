/*
 * Observes the mapped login result. On success it saves the username and password currently in the
 * form, on error it shows a snackbar with the resource's error, and it ignores loading.
 */
package com.lornevo.yunotv.ui.login;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

final class LoginResultObserver implements Observer {
    final LoginFragment fragment;

    LoginResultObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleResult(Resource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                break;
            case SUCCESS:
                LoginFragment fragment = this.fragment;
                // The credentials are read from the view, not the view model, so the saved values
                // are whatever is in the fields now; requireView throws if the fragment has no
                // view.
                EditText field = (EditText)this.fragment.requireView().findViewById(ViewIds.username);
                Intrinsics.checkExpressionValueIsNotNull(field, "username");
                CharSequence username = (CharSequence)field.getText().toString();
                field = (EditText)this.fragment.requireView().findViewById(ViewIds.password);
                Intrinsics.checkExpressionValueIsNotNull(field, "password");
                fragment.saveCredentials(username.toString(), field.getText().toString());
                break;
            case ERROR:
                // The snackbar shows the message set by LoginResultMapper.
                this.fragment.showErrorSnackbar(resource.getError());
        }

    }

    @Override
    public void onChanged(Object value) {
        // This bridge for the raw Observer interface casts each value to Resource.
        this.handleResult((Resource) value);
    }
}
