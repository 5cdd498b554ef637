/*
 * A singleton that exposes three fixed string keys through getters on INSTANCE. The static block
 * reassigns the same strings that the field initialisers already give, and no other code can write
 * these private fields, so the getters always return those values.
 */
package com.lornevo.yunotv.util;

public final class AppConfig {
    private static String xtreamUrlKey = "trm_xtream_url";
    private static String panicApkHostKey = "panic_apk_host";
    private static String panicEnabledKey = "trm_panic_enabled";
    public static final AppConfig INSTANCE;

    public final String getPanicEnabledKey() {
        return panicEnabledKey;
    }

    public final String getPanicApkHostKey() {
        return panicApkHostKey;
    }

    public final String getXtreamUrlKey() {
        return xtreamUrlKey;
    }

    private AppConfig() {
    }

    static {
        INSTANCE = new AppConfig();
        xtreamUrlKey = "trm_xtream_url";
        panicApkHostKey = "panic_apk_host";
        panicEnabledKey = "trm_panic_enabled";
    }
}
