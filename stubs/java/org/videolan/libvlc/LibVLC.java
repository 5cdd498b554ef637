// Stand-in for org.videolan.libvlc.LibVLC (libvlc-all is native and stays out of the build):
// nothing is loaded, so it holds nothing. See MediaPlayer for the player rules.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
