/*
 * Dagger's factory for Credential: it holds the AppPreferences provider, and each get call fetches
 * preferences from that provider and returns a new Credential.
 */
package com.lornevo.yunotv.vo;

import com.lornevo.yunotv.util.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Credential_Factory implements Factory<Credential> {
    private final Provider<AppPreferences> prefsProvider;

    public Credential_Factory(Provider<AppPreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static Credential_Factory create(Provider<AppPreferences> prefsProvider) {
        return new Credential_Factory(prefsProvider);
    }

    @Override
    public Credential get() {
        return new Credential(prefsProvider.get());
    }
}
