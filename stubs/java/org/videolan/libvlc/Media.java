// Stand-in for org.videolan.libvlc.Media (libvlc-all is native and stays out of the build): keeps
// the location; MediaPlayer decides whether it opens (rule at the top of MediaPlayer) and sends
// its ParsedChanged event to this media's listener on the main thread.
package org.videolan.libvlc;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Media {
    private final Uri uri;
    private volatile EventListener listener;

    /**
     * The LibVLC argument is ignored and no native media is made, unlike libvlc.
     */
    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Nothing is decoded here. */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** The player keeps its own reference to the media, so releasing the caller's one changes nothing here. */
    public void release() {
    }

    /**
     * Whether the location can be opened: http(s) = the server answers a GET with a status below 400
     * (through the JVM proxy settings); file = the file exists; empty = no; any other scheme = yes.
     * Called off the main thread.
     */
    boolean isReachable() {
        String location = uri == null ? "" : uri.toString();
        String scheme = uri == null ? null : uri.getScheme();
        if (location.isEmpty()) {
            return false;
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try {
                    return connection.getResponseCode() < 400;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        return true;
    }

    /** Delivers an event to the listener set at delivery time, on the main thread. */
    void post(final Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            EventListener current = listener;
            if (current != null) {
                current.onEvent(event);
            }
        });
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int MetaChanged = 0;
        public static final int ParsedChanged = 3;
        public static final int StateChanged = 5;

        public final int type;
        private final long arg1;

        Event(int type, long arg1) {
            this.type = type;
            this.arg1 = arg1;
        }

        public int getMetaId() {
            return (int) arg1;
        }

        public int getParsedStatus() {
            return (int) arg1;
        }
    }

    /** Values of Event.getParsedStatus() for ParsedChanged. */
    public static class ParsedStatus {
        /**
         * Only these two of libvlc's parsed statuses exist here; Skipped and Timeout are never
         * reported.
         */
        public static final int Failed = 2;
        public static final int Done = 4;
    }
}
