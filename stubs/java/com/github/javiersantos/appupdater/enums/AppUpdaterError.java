// Stand-in for com.github.javiersantos:AppUpdater (not served): why an update check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** The feed could not be fetched (no connection, unknown host, HTTP error status). */
    NETWORK_NOT_AVAILABLE,
    /** The URL given with setUpdateJSON is not a valid URL. */
    JSON_URL_MALFORMED,
    /** The feed is not the expected JSON (or its download url is not a valid URL). */
    JSON_ERROR
}
