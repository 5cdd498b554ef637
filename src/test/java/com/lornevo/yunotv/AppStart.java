package com.lornevo.yunotv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lornevo.yunotv.ui.LaunchScreen;
import com.lornevo.yunotv.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start in its host here, Robolectric: main() runs this class through JUnit, which starts the
 * manifest's launcher activity (LaunchScreen) in the app's own Application, follows the activities the app
 * starts and prints the screen it reaches (the shown views' ids and texts). Each line on standard input is
 * then a user action on that screen: "id=text" types into the view with that id, "back" presses back, any
 * other line clicks the view with that text, description or id. An empty line or the end of input stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Toast lastToast;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppTestSupport.host();
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(LaunchScreen.class).setup().get());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            String shown = settle(screens);
            System.out.println(shown);
            String line = input.readLine();
            if (line == null || line.trim().isEmpty()) {
                return;
            }
            act(screens.peek(), line.trim());
        }
    }

    /** Lets the app work until what it shows stays the same for a while; returns that. */
    private String settle(Deque<Activity> screens) throws Exception {
        String last = "";
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 60000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Activity next; (next = AppTestSupport.follow()) != null; ) {
                screens.push(next);
            }
            while (screens.size() > 1 && screens.peek().isFinishing()) {
                screens.pop();
            }
            String now = describe(screens.peek());
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            last += "\ntoast: " + ShadowToast.getTextOfLatestToast();
        }
        return last;
    }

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
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof WebView ? ((WebView) view).getUrl() : view.getContentDescription();
        String extra = view instanceof ProgressBar && !(view instanceof android.widget.SeekBar)
                ? " progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax() : "";
        if (view instanceof TextView && text.length() == 0 && ((TextView) view).getHint() != null) {
            text = "(" + ((TextView) view).getHint() + ")";
        }
        if (!(view instanceof ViewGroup) && (id != null || (text != null && text.length() > 0) || !extra.isEmpty())) {
            out.append("\n  ").append(view.getClass().getSimpleName()).append(id != null ? " #" + id : "")
                    .append(text != null && text.length() > 0 ? " \"" + text + "\"" : "").append(extra)
                    .append(view.isEnabled() ? "" : " (disabled)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void act(Activity screen, String line) {
        int equals = line.indexOf('=');
        if (line.equals("back")) {
            screen.onBackPressed();
        } else if (equals > 0) {
            View field = byId(screen, line.substring(0, equals).trim());
            ((TextView) field).setText(line.substring(equals + 1));
        } else {
            View target = byId(screen, line);
            if (target != null) {
                target.performClick();
            } else {
                AppTestSupport.click(screen, line);
            }
        }
    }

    private static View byId(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        for (View root : AppTestSupport.windows(screen)) {
            View view = id == 0 ? null : root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
