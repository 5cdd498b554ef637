package com.lornevo.yunotv.di;

/**
 * Feature Flags definition.
 */
public abstract class FeatureFlags {

    public static final Defaults defaults = new Defaults();

    /**
     * Returns whether the feature flag is enabled.
     *
     * @return true if the feature is enabled.
     */
    public static final boolean isEnabled() {
        return defaults.isEnabled();
    }

    public static final class Defaults {

        private Defaults() {
        }

        /**
         * Always returns false, so every feature flag currently reports disabled.
         */
        public final boolean isEnabled() {
            return false;
        }
    }
}
