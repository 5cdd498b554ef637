/*
 * Builds a lookup table once, when the class loads, that turns each AspectRatio constant's ordinal
 * into a small positive case number for a switch. Constants not listed keep the default 0.
 */
package com.lornevo.yunotv.vlc.model;

// Maps AspectRatio ordinals to switch case indices.
class AspectRatioSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index.
     */
    static final int[] AR_TO_DIS_AR_MODE = new int[AspectRatio.values().length];

    static {
        try {
            // If a constant is missing at run time, its NoSuchFieldError is caught so only that
            // entry stays 0 and class loading still succeeds.
            AR_TO_DIS_AR_MODE[AspectRatio.ASPECT_16_9.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AR_TO_DIS_AR_MODE[AspectRatio.ASPECT_4_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AR_TO_DIS_AR_MODE[AspectRatio.ORIGINAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            AR_TO_DIS_AR_MODE[AspectRatio.FIT_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            AR_TO_DIS_AR_MODE[AspectRatio.FILL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            AR_TO_DIS_AR_MODE[AspectRatio.BEST_FIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
