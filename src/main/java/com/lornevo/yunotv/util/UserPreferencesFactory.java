/*
 * A Dagger Factory for AppPreferences. get() and the static newInstance resolve the Context
 * Provider and wrap the Context in a new AppPreferences on each call. The instances differ, but
 * all of them read and write the same "user_defaults" SharedPreferences file. create() is a static
 * alternative to the constructor.
 */
package com.lornevo.yunotv.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    @Override
    public AppPreferences get() {
        return newInstance(contextProvider);
    }

    public UserPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UserPreferencesFactory create(Provider<Context> contextProvider) {
        return new UserPreferencesFactory(contextProvider);
    }

    public static AppPreferences newInstance(Provider<Context> contextProvider) {
        return new AppPreferences(contextProvider.get());
    }
}
