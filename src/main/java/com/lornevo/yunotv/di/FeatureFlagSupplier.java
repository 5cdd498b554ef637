/*
 * Serves a feature-flag Boolean as a Dagger factory from one shared instance. Each get reads
 * FeatureFlags.isEnabled again without caching, and through its Defaults that returns false.
 */
package com.lornevo.yunotv.di;

/**
 * Provides values for Feature Flags.
 */
public final class FeatureFlagSupplier implements dagger.internal.Factory<Boolean> {

    private static final FeatureFlagSupplier instance = new FeatureFlagSupplier();

    public static FeatureFlagSupplier getInstance() {
        return instance;
    }

    public static Boolean getBoolean() {
        return computeValue();
    }

    public static boolean computeValue() {
        return FeatureFlags.isEnabled();
    }

    @Override
    public Boolean get() {
        return getBoolean();
    }
}
