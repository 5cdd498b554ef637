package com.lornevo.yunotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.lornevo.yunotv.panel.PanelServer;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.LaunchScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user does: the panel stand-in serves the IPTV account, remote config points the
 * app at it and the JVM proxy sends the other hosts (updates, downloads, images, videos) there too.
 */
public final class AppTestSupport {
    public static final String USER = "demo";
    public static final String PASSWORD = "demo123";
    /**
     * Created once per JVM and kept for every later caller.
     */
    private static PanelServer panel;
    private static Path storage;

    private AppTestSupport() {
    }

    /** Starts the panel stand-in once per JVM and points the app's remote server URL, the proxy and the trust store at it. */
    public static synchronized PanelServer panel() throws IOException {
        if (panel == null) {
            panel = PanelServer.start(0);
            // launch() calls this before building any activity, so these properties are in place
            // before the app first reads them.
            System.setProperty("remoteconfig.trm_xtream_url", panel.baseUrl());
            for (String scheme : new String[] {"http", "https"}) {
                // Both schemes go to the same local port, so clients that honour the JVM proxy
                // properties reach the panel for every host.
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(panel.port()));
            }
            // The default SSL context reads these once, so they must be set before the first TLS
            // connection.
            System.setProperty("javax.net.ssl.trustStore", PanelServer.trustStore(panel.port()).toString());
            System.setProperty("javax.net.ssl.trustStorePassword", PanelServer.STORE_PASSWORD);
        }
        return panel;
    }

    /** What a device gives the app: one shared storage, with the public Download folder inside it. */
    public static synchronized void host() throws IOException {
        // One directory per JVM, so files the app writes survive across activities and later
        // calls.
        if (storage == null) {
            storage = Files.createTempDirectory("yunotv-storage");
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // The public directories resolve under the same root, so Download lands inside the
        // storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    /** Idles the main looper until the condition holds, letting background threads work in between. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 20 s of wall time with an AssertionError.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Tasks posted to the main looper run before each check, so conditions on UI state see
            // them.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep lets background threads post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the next activity the app asked for (null when there is none). */
    @SuppressWarnings("unchecked")
    public static Activity follow() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Takes the start off Robolectric's queue. An implicit intent is dropped and gives null.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Starts the launcher activity and returns the screen it hands over to (MainActivity). */
    public static Activity launch() throws Exception {
        panel();
        host();
        // LaunchScreen must already have asked for its next activity during setup, or follow
        // returns null.
        Robolectric.buildActivity(LaunchScreen.class).setup();
        Activity main = follow();
        // Runs whatever the new screen posted while it was being set up, before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The fragment MainActivity's navigation host shows. */
    public static Fragment shown(Activity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // The navigation host's child manager holds the current destination as its primary
        // navigation fragment.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The id of the navigation destination MainActivity shows. */
    public static int destination(Activity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return Navigation.findNavController(main, R.id.nav_host).getCurrentDestination().getId();
    }

    /** Starts the app, logs in with the stand-in's account and waits for the first sync to reach the menu. */
    public static Activity loggedInAndSynced() throws Exception {
        Activity main = launch();
        logIn(main, USER, PASSWORD);
        // Waits at most 20 s, as await does.
        await(() -> destination(main) == R.id.menuFragment);
        return main;
    }

    /** Types the pair into the login screen and presses its submit button. */
    public static void logIn(Activity main, String user, String password) {
        ((TextView) main.findViewById(R.id.username)).setText(user);
        ((TextView) main.findViewById(R.id.password)).setText(password);
        // Finds the button by its label as read from the current resources.
        click(main, main.getString(R.string.login_submit));
    }

    /** The address of the last file handed to the DownloadManager, or null. */
    public static String lastDownload() {
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = downloads.query(new DownloadManager.Query())) {
            String uri = null;
            // Every row is read and the last one kept, so with several downloads the last in the
            // query's order wins.
            while (cursor.moveToNext()) {
                uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI));
            }
            return uri;
        }
    }

    /** What the analytics stand-in logged so far (its log lines, in order). */
    public static List<String> analyticsLog() {
        List<String> lines = new ArrayList<>();
        // Only lines logged under this tag are returned.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** The roots of what the activity shows, top first: its shown popup and dialogs, then its own window. */
    public static List<View> windows(Activity screen) {
        // Top first: the popup, then the dialogs, then the activity's own decor view. Lookups that
        // stop at the first match therefore prefer what is on top.
        List<View> roots = new ArrayList<>();
        if (popup(screen) != null) {
            roots.add(popup(screen).getContentView());
        }
        for (Dialog dialog : dialogs(screen)) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(screen.getWindow().getDecorView());
        return roots;
    }

    static PopupWindow popup(Activity screen) {
        // Only the latest popup is checked, so an older popup that is still showing is not seen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // It counts only when its context unwraps to this activity.
        return popup != null && popup.isShowing() && owner(popup.getContentView().getContext()) == screen ? popup : null;
    }

    static List<Dialog> dialogs(Activity screen) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog.getContext()) == screen) {
                // Inserting at index 0 reverses ShadowDialog's order.
                shown.add(0, dialog);
            }
        }
        return shown;
    }

    private static Context owner(Context context) {
        // Unwraps ContextWrapper layers until an Activity. If there is none, the innermost base is
        // returned, which matches no screen.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Clicks the topmost shown view whose text (or content description) is the given one. */
    public static void click(Activity activity, String text) {
        for (View root : windows(activity)) {
            View view = find(root, text);
            if (view != null) {
                // Clicks the matching view itself, not a clickable ancestor, then runs the work
                // the click posted.
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("nothing to click named " + text);
    }

    /** The shown view under root whose text or content description equals text, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        // Either the text or the content description matching is enough. The view is tested before
        // its children.
        if ((root instanceof TextView && text.contentEquals(((TextView) root).getText()))
                || text.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
