/*
 * Static helpers that assign the public apiURL and prefs fields of a StreamUrlProvider.
 * StreamUrlBuilderFactory calls both right after construction.
 */
package com.lornevo.yunotv.util;

import dagger.MembersInjector;

public final class StreamUrlBuilderInjector implements MembersInjector<StreamUrlProvider> {
    public void injectMembers(StreamUrlProvider obj) {
      throw new RuntimeException("Stub!");
    }

    public static void injectApiUrl(StreamUrlProvider instance, String value) {
       instance.apiURL = value;
    }

    public static void injectPrefs(StreamUrlProvider instance, AppPreferences value) {
       instance.prefs = value;
    }
}
