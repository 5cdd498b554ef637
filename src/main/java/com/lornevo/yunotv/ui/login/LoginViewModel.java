/*
 * Runs login as a LiveData chain: credentials are switch-mapped to a repository request, that
 * request is mapped to a Resource<Boolean>, and the result is switch-mapped to errorShown, which
 * emits true on errors. login sets new credentials, and retryLogin sets the last credentials again
 * so the chain runs once more.
 */
package com.lornevo.yunotv.ui.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.lornevo.yunotv.cache.AuthRepository;
import com.lornevo.yunotv.util.livedata.TransformationsKt;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
    /**
     * Holds the most recent attempt; retryLogin reads its value back from here.
     */
    private final MutableLiveData<UserLogin> credentials;
    private final LiveData<Resource<Boolean>> loginResult;
    private final LiveData<Boolean> errorShown;

    /**
     * View model for fragment LoginFragment
     * Manages the login process & return the result
     * @param repo  The repository instance
     */
    public LoginViewModel(final AuthRepository repo)
    {
        super();
        this.credentials = new MutableLiveData<UserLogin>();
        // Each new credentials value starts a new request through LoginRequestMapper.
        LiveData loginResponse = TransformationsKt.switchMap(this.credentials,
                 new LoginRequestMapper(repo));
        // LoginResultMapper reduces the response to success, loading or an error with a message.
        this.loginResult = TransformationsKt.map(loginResponse,
                LoginResultMapper.instance);
        // Emits true for each ERROR result; every other status switches to an empty source.
        LiveData error = Transformations.switchMap(this.loginResult, LoginErrorMapper.instance::apply);
        // The string argument is only the label used in the null-check message.
        Intrinsics.checkExpressionValueIsNotNull(error, "Transformations\n        \u2026)\n            }\n        }");
        this.errorShown = error;
    }

    public final void login(final String username,
                            final String password)
    {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        UserLogin userLogin = new UserLogin(username, password);
        // setValue must be called on the main thread.
        this.credentials.setValue(userLogin);
    }

    public final LiveData<Resource<Boolean>> getLoginResult()
    {
        return this.loginResult;
    }

    /**
     * Retry the just-entered username / password
     */
    public final void retryLogin()
    {
        // Before the first login the value is null, so a retry does nothing.
        UserLogin login = this.credentials.getValue();
        if(login != null)
        {
            // setValue dispatches even when the value is unchanged, so the same credentials are
            // emitted down the chain again.
            this.credentials.setValue(login);
        }
    }

    /**
     * Immutable credentials pair; equality and hashing use both fields.
     */
    public static final class UserLogin {
        private final String username;
        private final String password;

        public final String getPassword()
        {
            return this.password;
        }

        public final String getUsername() {
            return this.username;
        }

        public UserLogin(String username,
                         String password)
        {
            Intrinsics.checkParameterIsNotNull(username, "username");
            Intrinsics.checkParameterIsNotNull(password, "password");
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return "UserLogin(username=" + this.username + ", password=" + this.password + ")";
        }

        @Override
        public int hashCode() {
            String value = this.username;
            // The hash is 31 × hash(username) + hash(password); for example, hashes 2 and 5 give
            // 67.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.password;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // A reference to itself is equal without comparing any fields.
            if (this != other) {
                if (other instanceof UserLogin) {
                    UserLogin login = (UserLogin)other;
                    if (Intrinsics.areEqual(this.username, login.username) && Intrinsics.areEqual(this.password, login.password)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
