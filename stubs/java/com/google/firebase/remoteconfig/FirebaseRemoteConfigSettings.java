// Stand-in for com.google.firebase:firebase-config (not served): the settings the code passes to
// FirebaseRemoteConfig.setConfigSettings (no effect here).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public static final class Builder {
        /**
         * The interval is dropped; the built settings carry nothing.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
