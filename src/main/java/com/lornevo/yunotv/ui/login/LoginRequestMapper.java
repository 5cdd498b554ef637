/*
 * Turns a credentials value into a repository login call that returns that request's LiveData.
 * LoginViewModel uses it in a switchMap, so every credentials emission, including a retry that
 * posts the same value again, calls repository.login.
 */
package com.lornevo.yunotv.ui.login;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.cache.AuthRepository;
import com.lornevo.yunotv.vo.LoginResponse;
import com.lornevo.yunotv.vo.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginRequestMapper
        extends Lambda<LiveData<Resource<LoginResponse>>>
        implements Function1<LoginViewModel.UserLogin,LiveData<Resource<LoginResponse>>> {
    final AuthRepository repository;

    LoginRequestMapper(AuthRepository repo) {
        super(1);
        this.repository = repo;
    }

    @Override
    public final LiveData<Resource<LoginResponse>> invoke(LoginViewModel.UserLogin it) {
        // The username and password are passed to the repository unchanged.
        return this.repository.login(it.getUsername(), it.getPassword());
    }
}
