/*
 * Reduces the repository's LoginResponse resource to a Resource<Boolean>: success(true), loading,
 * or an error with a message and false as its data. A single shared instance serves as
 * LoginViewModel's map function.
 */
package com.lornevo.yunotv.ui.login;

import com.lornevo.yunotv.vo.LoginResponse;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.UserInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginResultMapper extends Lambda implements Function1 {
    public static final LoginResultMapper instance = new LoginResultMapper();

    public final Resource<Boolean> toLoginResult(Resource<LoginResponse> resource) {
        // Every error result returned below carries false as its data.
        Boolean result = false;
        String message;
        // A null resource becomes an error rather than throwing.
        if (resource == null) {
            message = "Could not possible to log in";
        } else {
            switch (resource.getStatus()) {
                case ERROR:
                    message = "Error performing login";
                    break;
                case SUCCESS:
                    LoginResponse data = resource.getData();
                    UserInfo userInfo;
                    Integer auth;
                    // If the data, the user info or the auth value is missing, auth ends up null,
                    // and that case counts as a successful login.
                    if (data != null && (userInfo = data.getUserInfo()) != null) {
                        auth = userInfo.getAuth();
                    } else {
                        auth = null;
                    }

                    if (auth == null) {
                        return Resource.Companion.success(true);
                    }

                    // This read cannot hit a null: reaching it means the same chain just produced
                    // a non-null auth.
                    Integer authFlag = resource.getData().getUserInfo().getAuth();
                    // Only an auth value of exactly 0 is rejected; for example, 0 yields the
                    // invalid-credentials error, while 1 or 2 returns success(true).
                    if (authFlag != null && authFlag == 0) {
                        message = "Invalid username or password";
                        break;
                    }

                    return Resource.Companion.success(true);
                case LOADING:
                    return Resource.Companion.loading();
                default:
                    // Thrown for any status the cases above do not handle.
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Reached when the resource is null, has ERROR status, or has an auth value of 0.
        return Resource.Companion.error(message, result);
    }

    @Override
    public Object invoke(Object value) {
        return toLoginResult((Resource) value);
    }

    LoginResultMapper() {
        super(1);
    }
}
