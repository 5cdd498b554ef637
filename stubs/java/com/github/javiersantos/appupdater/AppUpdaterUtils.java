// Stand-in for com.github.javiersantos:AppUpdater (not served). start() fetches the JSON feed at
// the setUpdateJSON URL on a background thread with HttpURLConnection (so the JVM proxy settings
// http.proxyHost/http.proxyPort apply), parses it with Gson:
//   {"latestVersion":"1.4.04","latestVersionCode":1404,"url":"http://host/app.apk","releaseNotes":["...","..."]}
// ("latestVersion" and "url" required; "latestVersionCode" optional; "releaseNotes" optional, joined
// with "\n"), and compares it with the installed package: by version code when the feed has
// latestVersionCode, else by versionName compared number by number ("1.4.10" > "1.4.9").
// The listener is called on the main thread: onSuccess(update, isUpdateAvailable) or onFailed(error).
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AppUpdaterUtils {
    private final Context context;
    private String updateJson;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    /** Only the JSON feed is supported here. */
    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        return this;
    }

    public AppUpdaterUtils setUpdateJSON(String url) {
        this.updateJson = url;
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener and URL are read once here, so changes made after start() do not reach this
     * check.
     */
    public void start() {
        final UpdateListener target = listener;
        final String feed = updateJson;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result = check(feed);
            main.post(() -> {
                if (target == null) {
                    return;
                }
                if (result instanceof AppUpdaterError) {
                    target.onFailed((AppUpdaterError) result);
                } else {
                    Update update = (Update) result;
                    target.onSuccess(update, isNewer(update));
                }
            });
        }, "AppUpdaterUtils").start();
    }

    /** Fetches and parses the feed: an Update, or the AppUpdaterError that stopped it. */
    private static Object check(String feed) {
        URL url;
        try {
            url = new URL(feed);
        } catch (MalformedURLException | NullPointerException e) {
            return AppUpdaterError.JSON_URL_MALFORMED;
        }
        Feed parsed;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() >= 400) {
                    return AppUpdaterError.NETWORK_NOT_AVAILABLE;
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    parsed = new Gson().fromJson(reader, Feed.class);
                }
            } finally {
                connection.disconnect();
            }
        } catch (JsonParseException e) {
            return AppUpdaterError.JSON_ERROR;
        } catch (IOException e) {
            return AppUpdaterError.NETWORK_NOT_AVAILABLE;
        }
        if (parsed == null || parsed.latestVersion == null || parsed.url == null) {
            return AppUpdaterError.JSON_ERROR;
        }
        try {
            String notes = parsed.releaseNotes == null ? "" : String.join("\n", parsed.releaseNotes);
            return new Update(parsed.latestVersion, parsed.latestVersionCode, notes, new URL(parsed.url));
        } catch (MalformedURLException e) {
            return AppUpdaterError.JSON_ERROR;
        }
    }

    private boolean isNewer(Update update) {
        PackageInfo installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (update.getLatestVersionCode() != null) {
            return update.getLatestVersionCode() > installed.versionCode;
        }
        return compareVersions(update.getLatestVersion(), installed.versionName) > 0;
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Long.compare(part(left, i), part(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Long.parseLong(parts[index].replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The JSON feed as parsed by Gson. */
    private static final class Feed {
        String latestVersion;
        Integer latestVersionCode;
        String url;
        List<String> releaseNotes;
    }

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }
}
