package com.lornevo.yunotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ui.LaunchScreen;
import com.lornevo.yunotv.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's start in its host here, Robolectric: main() runs this class through JUnit, which starts the
 * manifest's launcher activity (LaunchScreen), or the activity class given as the argument, in the app's own
 * Application and plays the device's part: the activities the app starts and finishes go through their
 * lifecycle as on a device, the clock runs while the screen settles (so slides reach their end), the music
 * stream starts at a device's usual level, downloads the app enqueues are fetched and reported complete once
 * the screen waiting for them is shown, -Dstart.tv=true gives a TV box's configuration and -Dstart.boot=true
 * boots the device (BOOT_COMPLETED) in place of starting an activity itself. It prints the screen it reaches:
 * the shown views' ids, texts, checked states and web pages, with the dialogs, popups and permission requests
 * of the activity shown, and what the app opens outside itself. Each line on standard input is then a user
 * action on that screen: "id=text" types into the view with that id, "back" presses back, "swipe" opens the
 * start drawer, "allow" or "deny" answers the permission request, any other line taps the view with that text,
 * description or id (as a finger does: its nearest clickable ancestor, or in a list, the row's clickable
 * child). An empty line or the end of input stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The activity stack, top first. The bottom entry is never popped, so start can still see that
     * the last screen is finishing.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The request code each pushed activity was started with. A negative code means no result was
     * asked for, so none is delivered.
     */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    /**
     * The toast already printed, so each toast is reported once.
     */
    private Toast lastToast;
    /**
     * The request last answered. Until allow or deny answers it, a new request is printed again
     * after every action.
     */
    private PermissionsRequest lastRequest;

    public static void main(String[] args) {
        if (args.length > 0) { // the test runs in Robolectric's class loader: a property reaches it
            System.setProperty("start.activity", args[0]);
        }
        // Running through JUnit gives the Robolectric runner its sandbox. The exit status is 1
        // when the test failed or threw.
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.tv")) {
            // The qualifiers select the television resources. The UI mode below is what code
            // asking UiModeManager sees.
            RuntimeEnvironment.setQualifiers("xlarge-land-television");
            shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                    .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        }
        // Android's default music volume (AudioSystem.DEFAULT_STREAM_VOLUME); Robolectric's starts at 0.
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // Runs before the first activity exists, so the app sees the temporary storage from its
        // start.
        AppTestSupport.host();
        // The class named on the command line, else LaunchScreen, started without extras.
        Intent first = new Intent().setClassName(app, System.getProperty("start.activity", LaunchScreen.class.getName()));
        if (Boolean.getBoolean("start.boot")) { // the device has booted: the app's receiver decides what starts
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            // Runs the boot receiver. Whatever activity it starts becomes the first screen.
            shadowOf(Looper.getMainLooper()).idle();
            first = shadowOf(app).getNextStartedActivity();
            if (first == null) {
                System.out.println("nothing was started at boot");
                return;
            }
        }
        // setup() takes the activity through create, start and resume to its first layout, as a
        // device shows it.
        screens.push(Robolectric.buildActivity(Class.forName(first.getComponent().getClassName())
                .asSubclass(Activity.class), first).setup());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            do { // a download the app started finishes once the user has seen the screen that waits for it
                System.out.println(settle());
            } while (finishDownloads(app));
            String line = screens.peek().get().isFinishing() ? null : input.readLine(); // else the app has closed
            if (line == null || line.trim().isEmpty()) {
                return;
            }
            // Actions reach the top activity only. The next loop settles and prints the outcome.
            act(screens.peek().get(), line.trim());
        }
    }

    /** Lets the app work, the clock running for its first ten steps, until it is idle and what it shows stays the same. */
    private String settle() throws Exception {
        String last = "";
        long start = System.currentTimeMillis();
        long quietSince = start;
        // Stops once the printed screen has stayed unchanged for 1.5 s of wall time, or after 60 s
        // in all.
        for (int step = 0; System.currentTimeMillis() < start + 60000
                && System.currentTimeMillis() - quietSince < 1500; step++) {
            // The clock moves 100 ms per step for the first ten steps, 1 s of app time in all.
            // After that only work already due runs, so timed repeats stop advancing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step < 10 ? 100 : 0));
            for (View root : AppTestSupport.windows(screens.peek().get())) {
                // Called by hand so that scrolls driven by a Scroller advance as the clock moves.
                computeScroll(root);
            }
            // Activities started or finished in this step are moved first, so the new top is the
            // one described.
            follow();
            String now = describe(screens.peek().get());
            // Busy app threads count as a change, so a screen waiting on the network is not yet
            // treated as settled.
            if (!now.equals(last) || working()) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
            // The wall-clock pause gives background threads time to post their results.
            Thread.sleep(100);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            // Toasts sit in no window root, so the newest one is appended here.
            last += "\ntoast: " + ShadowToast.getTextOfLatestToast();
        }
        PermissionsRequest request = shadowOf(screens.peek().get()).getLastRequestedPermission();
        // lastRequest is not set here, so an unanswered request is printed after every action.
        if (request != null && request != lastRequest) {
            last += "\npermission request: " + String.join(", ", request.requestedPermissions) + " (allow / deny)";
        }
        return last;
    }

    /** Whether the app's own threads (its network calls, its database work) are running: a user waits for them. */
    private static boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Daemon threads and this thread are skipped. Any other runnable thread keeps settle
            // waiting.
            if (thread != Thread.currentThread() && !thread.isDaemon() && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does the device's download service's work: fetches each download the app has enqueued and that is not
     * done into its destination file, and broadcasts that it is complete (or failed) with its id. Says whether
     * there was one.
     */
    private static boolean finishDownloads(Application app) {
        boolean any = false;
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Every request is visited on each call. Finished and failed ones are skipped, so each
        // download is fetched and broadcast once.
        for (long id = 0; id < downloads.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED) {
                continue;
            }
            // The destination's folder may not exist yet on the temporary storage, hence mkdirs.
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            // The fetch is made through URL, so the JVM proxy properties set in AppTestSupport
            // route it.
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                // Without REPLACE_EXISTING, a file left behind from earlier would make copy throw,
                // and the download would be reported failed.
                long size = Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("downloaded " + request.getUri() + " to " + file + " (" + size + " bytes)");
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                System.out.println("download failed: " + request.getUri() + " (" + e + ")");
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            // The broadcast is sent on failure too. The app's receiver has to read the status to
            // tell the two outcomes apart.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // A failed fetch also counts, so start settles and prints again.
            any = true;
        }
        return any;
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            computeScroll(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Moves the activities as a device does: one the app starts is created and resumed over the shown one,
     * which is paused and stopped; a finished one is paused, stopped and destroyed, and the one under it is
     * restarted, given the result it asked for and resumed.
     */
    private void follow() throws Exception {
        // Starts are read from whichever activity is on top. After a push, the new activity is the
        // one asked next.
        for (IntentForResult next; (next = shadowOf(screens.peek().get()).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() == null) { // the package installer, say (a permission request prints below)
                System.out.print(PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()) ? ""
                        : "opens outside the app: " + next.intent.getAction() + " " + next.intent.getData() + "\n");
                continue;
            }
            // The old top is paused before the new one is created and stopped only after the new
            // one is resumed, the order a device uses.
            ActivityController<? extends Activity> under = screens.peek().pause();
            screens.push(Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), next.intent).setup());
            // Keyed by the activity instance, so the result returns when that instance finishes.
            requestCodes.put(screens.peek().get(), next.requestCode);
            under.stop();
        }
        // The last activity is never popped. Its finishing ends the session in start instead.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop().pause();
            // restart() gives onRestart and onStart. The result is delivered after that and before
            // resume, as on a device.
            screens.peek().restart();
            // Activities started without asking for a result, or not started through follow, get
            // no onActivityResult.
            if (requestCodes.getOrDefault(done.get(), -1) >= 0) {
                shadowOf(screens.peek().get()).callOnActivityResult(requestCodes.get(done.get()),
                        shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            screens.peek().resume();
            // Destroyed only after the activity below it has resumed.
            done.stop().destroy();
        }
        // one that finished under the top (already stopped) is destroyed
        screens.removeIf(below -> below != screens.peek() && below.get().isFinishing() && below.destroy() != null);
    }

    /**
     * One header line (in MainActivity, with the fragment shown), then one line per visible leaf
     * view, top window first.
     */
    private static String describe(Activity screen) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName());
        if (screen instanceof MainActivity) {
            out.append(" / ").append(AppTestSupport.shown(screen).getClass().getSimpleName());
        }
        for (View root : AppTestSupport.windows(screen)) {
            describe(root, out);
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        // A hidden view and everything under it are left out.
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof WebView ? ((WebView) view).getUrl() : view.getContentDescription();
        String extra = view instanceof ProgressBar && !(view instanceof android.widget.SeekBar)
                ? " progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax() : "";
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            extra += " (checked)";
        }
        // An empty field shows its hint in brackets instead, so the hint Search prints as
        // (Search).
        if (view instanceof TextView && text.length() == 0 && ((TextView) view).getHint() != null) {
            text = "(" + ((TextView) view).getHint() + ")";
        }
        // A WebView is a ViewGroup, but it prints as one line with its URL and is not walked.
        boolean leaf = !(view instanceof ViewGroup) || view instanceof WebView || ((ViewGroup) view).getChildCount() == 0;
        // A leaf with no id, text, progress or checked state is not printed.
        if (leaf && (id != null || (text != null && text.length() > 0) || !extra.isEmpty())) {
            out.append("\n  ").append(view.getClass().getSimpleName()).append(id != null ? " #" + id : "")
                    .append(text != null && text.length() > 0 ? " \"" + text + "\"" : "").append(extra)
                    .append(view.isEnabled() ? "" : " (disabled)");
        }
        for (int i = 0; !leaf && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void act(Activity screen, String line) {
        // Only an = after the first character makes a typing line, so "=x" taps a view with the
        // text =x.
        int equals = line.indexOf('=');
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (line.equals("back")) { // the top window takes it: a focusable popup, a dialog or the activity
            if (AppTestSupport.popup(screen) != null && AppTestSupport.popup(screen).isFocusable()) {
                AppTestSupport.popup(screen).dismiss();
            } else if (!AppTestSupport.dialogs(screen).isEmpty()) {
                // Index 0 is the last dialog in ShadowDialog's shown list, because dialogs()
                // reverses that list.
                AppTestSupport.dialogs(screen).get(0).onBackPressed();
            } else {
                screen.onBackPressed();
            }
        } else if ((line.equals("allow") || line.equals("deny")) && request != null && request != lastRequest) {
            lastRequest = request;
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, line.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (line.equals("allow")) {
                // The application is granted the permission too, so later permission checks pass.
                shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
            }
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } else if (line.equals("swipe")) {
            // Opens the first DrawerLayout found, top window first. With none, the line does
            // nothing.
            for (View root : AppTestSupport.windows(screen)) {
                View drawers = find(root, DrawerLayout.class);
                if (drawers != null) {
                    ((DrawerLayout) drawers).openDrawer(GravityCompat.START);
                    return;
                }
            }
        } else if (equals > 0) {
            // Everything after the first = is typed as is, so "a=b=c" types b=c into a. The id
            // must name a shown TextView.
            View field = byId(screen, line.substring(0, equals).trim());
            ((TextView) field).setText(line.substring(equals + 1));
        } else {
            // A matching id name takes precedence over text. Otherwise the text search runs top
            // window first.
            View target = byId(screen, line);
            for (View root : AppTestSupport.windows(screen)) {
                // Once a view is found, later windows are not searched.
                target = target != null ? target : AppTestSupport.find(root, line);
            }
            if (target == null) {
                System.out.println("nothing to tap named " + line);
            } else {
                tap(target);
            }
        }
    }

    /** Taps the view as a finger does: its nearest clickable ancestor, or else its list row's clickable child. */
    private static void tap(View view) {
        View at = view;
        // Climbs to the first clickable ancestor, but stops at a row of a RecyclerView rather than
        // reaching the list itself.
        while (!at.isClickable() && at.getParent() instanceof View && !(at.getParent() instanceof RecyclerView)) {
            at = (View) at.getParent();
        }
        // A row that is not clickable passes the tap to its first shown clickable descendant. With
        // none, the original view is clicked anyway.
        View target = at.isClickable() ? at : at.getParent() instanceof RecyclerView ? find(at, null) : null;
        (target != null ? target : view).performClick();
    }

    /** The first shown view under root of the given type, or clickable when type is null. */
    private static View find(View root, Class<?> type) {
        // Depth-first, with a parent tested before its children.
        if (root.isShown() && (type == null ? root.isClickable() : type.isInstance(root))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View byId(Activity screen, String name) {
        // getIdentifier gives 0 for an unknown name, which is treated as no view rather than
        // looked up.
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        for (View root : AppTestSupport.windows(screen)) {
            View view = id == 0 ? null : root.findViewById(id);
            // A hidden view with this id is passed over in favour of the next window.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
