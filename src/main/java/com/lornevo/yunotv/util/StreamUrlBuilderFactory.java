/*
 * A Dagger Factory that builds a StreamUrlProvider by field injection. newInstance creates the
 * provider with its no-argument constructor, then sets prefs and apiURL through
 * StreamUrlBuilderInjector, using one get() from each Provider. Each get() returns a new provider
 * object. Its URL methods read apiURL and prefs, so both must be set before use, and newInstance
 * sets them before it returns.
 */
package com.lornevo.yunotv.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamUrlBuilderFactory implements Factory<StreamUrlProvider> {
    private final Provider<AppPreferences> prefsProvider;
    private final Provider<String> apiUrlProvider;

    @Override
    public StreamUrlProvider get() {
        return newInstance(prefsProvider,apiUrlProvider);
    }

    public StreamUrlBuilderFactory(Provider<AppPreferences> prefsProvider, Provider<String> apiUrlProvider) {
        this.prefsProvider = prefsProvider;
        this.apiUrlProvider = apiUrlProvider;
    }

    public static StreamUrlBuilderFactory create(Provider<AppPreferences> prefsProvider, Provider<String> apiUrlProvider) {
        return new StreamUrlBuilderFactory(prefsProvider, apiUrlProvider);
    }

    public static StreamUrlProvider newInstance(Provider<AppPreferences> prefsProvider,
                                                Provider<String> apiUrlProvider) {
        StreamUrlProvider streamUrlProvider = new StreamUrlProvider();
        StreamUrlBuilderInjector.injectPrefs(streamUrlProvider, prefsProvider.get());
        StreamUrlBuilderInjector.injectApiUrl(streamUrlProvider, apiUrlProvider.get());
        return streamUrlProvider;
    }
}
