/*
 * Starts a login by wrapping the API call in a LoginResource and returning that resource's
 * LiveData. The repository holds the API service, executors and session preferences, which the
 * resource reaches through the two static accessors.
 */
package com.lornevo.yunotv.cache;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.LoginResponse;
import com.lornevo.yunotv.vo.Resource;

public final class AuthRepository {
    private final AppExecutors appExecutors;

    private final ApiService apiService;

    private final AppPreferences sessionPrefs;

    public AuthRepository(@NonNull ApiService api,
                          @NonNull AppExecutors executors,
                          @NonNull AppPreferences prefs) {
        apiService = api;
        appExecutors = executors;
        sessionPrefs = prefs;
    }

    public final LiveData<Resource<LoginResponse>> login(@NonNull String username,
                                                         @NonNull String password) {
        // A new LoginResource is built for each call, so every login attempt gets its own LiveData
        // stream; the username and password are passed to the resource unchanged.
        return new LoginResource(this, username, password, appExecutors).asLiveData();
    }

    public static final ApiService getApiService(AuthRepository $this) {
        return $this.apiService;
    }

    public static final AppPreferences getSessionPrefs(AuthRepository $this) {
        return $this.sessionPrefs;
    }
}
