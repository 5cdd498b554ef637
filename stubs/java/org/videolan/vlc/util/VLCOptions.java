// Stand-in for the VLC wrapper SDK's option helper (org.videolan.vlc.util, no Maven source): the
// LibVLC start options the app's video views use; the LibVLC stand-in needs none.
package org.videolan.vlc.util;

import android.content.Context;

import java.util.ArrayList;

public final class VLCOptions {
    private VLCOptions() {
    }

    public static ArrayList<String> getLibOptions(Context context) {
        return new ArrayList<>();
    }
}
