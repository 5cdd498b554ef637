// Stand-in for com.github.javiersantos:AppUpdater (not served): where AppUpdaterUtils reads the
// latest version from. Only the JSON feed is supported here (see AppUpdaterUtils).
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    /**
     * The library also has GOOGLE_PLAY, GITHUB, AMAZON, FDROID and XML.
     */
    JSON
}
