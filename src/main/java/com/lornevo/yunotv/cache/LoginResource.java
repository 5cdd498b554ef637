/*
 * Performs a login through the API. It then copies the subscription details from the returned user
 * info into session preferences before passing the response on unchanged. No database is read or
 * written here.
 */
package com.lornevo.yunotv.cache;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiResponse;
import com.lornevo.yunotv.api.ApiSuccess;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.LoginResponse;
import com.lornevo.yunotv.vo.UserInfo;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class LoginResource extends NetworkOnlyResource<LoginResponse> {
    final AuthRepository authRepository;

    final String username;

    final String password;

    LoginResource(AuthRepository authRepository, String username, String password,
                  AppExecutors appExecutors) {
        super(appExecutors);
        this.authRepository = authRepository;
        this.username = username;
        this.password = password;
    }

    @NotNull
    @Override
    protected LoginResponse processResponse(@NotNull ApiSuccess<LoginResponse> response) {
        UserInfo userInfo = response.getData().getUserInfo();
        // A response without user info, or with auth equal to 0, leaves the stored subscription
        // values as they were. A null auth is treated like a non-zero one.
        if (userInfo != null) {
            if (userInfo.getAuth() == null || userInfo.getAuth() != 0) {
                // Missing or unparseable timestamps are stored as 0
                long createdAt;
                try {
                    // requireNonNull turns a missing value into an exception, so both null and
                    // non-numeric text such as "soon" end in the catch and store 0.
                    createdAt = Long.parseLong(Objects.requireNonNull(userInfo.getCreatedAt()));
                } catch (Exception e) {
                    createdAt = 0L;
                }
                AuthRepository.getSessionPrefs(authRepository).setSubsCreatedAt(createdAt);
                long expireAt;
                try {
                    expireAt = Long.parseLong(Objects.requireNonNull(userInfo.getExpireAt()));
                } catch (Exception e) {
                    expireAt = 0L;
                }
                AuthRepository.getSessionPrefs(authRepository).setSubsExpireAt(expireAt);
                String status = userInfo.getStatus();
                // A null status is stored as "Active"; any other text is stored as given.
                AuthRepository.getSessionPrefs(authRepository).setSubsStatus(
                        status == null ? "Active" : status);
            }
        }
        return response.getData();
    }

    @Override
    protected LoginResponse loadFromDb() {
        // Login has no stored copy, so null is returned.
        return null;
    }

    @NotNull
    @Override
    protected LiveData<ApiResponse<LoginResponse>> createCall() {
        return AuthRepository.getApiService(authRepository)
                .login(username, password);
    }
}
