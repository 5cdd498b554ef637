// Stand-in for the VLC wrapper SDK's log helper (org.videolan.vlc.util, no Maven source).
package org.videolan.vlc.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
