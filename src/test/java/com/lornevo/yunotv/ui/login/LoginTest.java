/*
 * Tests the login screen for empty fields, a wrong pair, a right pair, the register link, and the
 * reinstall button. The reinstall test sets system properties named after remote config keys
 * before launch and clears them in finally, so that other tests run without them.
 */
package com.lornevo.yunotv.ui.login;

import static com.lornevo.yunotv.AppTestSupport.PASSWORD;
import static com.lornevo.yunotv.AppTestSupport.USER;
import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.destination;
import static com.lornevo.yunotv.AppTestSupport.find;
import static com.lornevo.yunotv.AppTestSupport.launch;
import static com.lornevo.yunotv.AppTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        Activity main = launch();

        // Submitting with both fields empty shows the invalid_fields toast and stays on login.
        // Without the panic property the reinstall button is absent.
        click(main, main.getString(R.string.login_submit));

        assertEquals(main.getString(R.string.invalid_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginFragment, destination(main));
        assertNull(find(main.getWindow().getDecorView(), main.getString(R.string.login_reinstall)));
    }

    @Test
    public void wrongPairShowsTheErrorWithRetry() throws Exception {
        Activity main = launch();

        logIn(main, USER, "wrong");
        View root = main.getWindow().getDecorView();
        // The error comes back after the request, so it is awaited; a retry is then offered and
        // the user stays logged out.
        await(() -> find(root, "Invalid username or password") != null);

        assertNotNull(find(root, main.getString(R.string.retry)));
        assertFalse(((YunoApp) main.getApplication()).settings.isUserLogged());
        assertEquals(R.id.loginFragment, destination(main));
    }

    @Test
    public void rightPairIsStoredAndSyncsToTheMenu() throws Exception {
        // After a full login and sync, the preferences hold both credentials and the subscription
        // status "Active".
        Activity main = AppTestSupport.loggedInAndSynced();

        AppPreferences prefs = ((YunoApp) main.getApplication()).settings;
        assertTrue(prefs.isUserLogged());
        assertEquals(USER, prefs.getUsername());
        assertEquals(PASSWORD, prefs.getPassword());
        assertEquals("Active", prefs.getSubsStatus());
        // The trailing space makes the match accept only the login event name itself, not longer
        // names with the same start.
        assertTrue(AppTestSupport.analyticsLog().stream().anyMatch(line -> line.startsWith("logEvent " + FirebaseAnalytics.Event.LOGIN + " ")));
    }

    @Test
    public void registerOpensThePrivacyPolicy() throws Exception {
        Activity main = launch();

        // Register opens a WebView activity, which follow returns.
        click(main, main.getString(R.string.login_register));

        Activity policy = AppTestSupport.follow();
        WebView page = policy.findViewById(R.id.webView);
        assertEquals("http://update.mediaapp.example/policies/mediaapp.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void panicButtonFetchesTheAppFromTheRemoteHostAndOffersToInstallIt() throws Exception {
        // Set before launch so that the login screen is built with them.
        System.setProperty("remoteconfig.trm_panic_enabled", "true");
        System.setProperty("remoteconfig.panic_apk_host", "http://mirror.example");
        try {
            Activity main = launch();

            click(main, main.getString(R.string.login_reinstall));
            // The download URL joins the configured host with a release path and the app id.
            assertEquals("http://mirror.example/release/com.lornevo.yunotv.trm/app-trm-release.apk", AppTestSupport.lastDownload());
            // This broadcast stands for the download finishing; the app then shows
            // update_downloaded and starts an ACTION_VIEW install.
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            await(() -> main.getString(R.string.update_downloaded).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(Intent.ACTION_VIEW, shadowOf(main.getApplication()).getNextStartedActivity().getAction());
        } finally {
            System.clearProperty("remoteconfig.trm_panic_enabled");
            System.clearProperty("remoteconfig.panic_apk_host");
        }
    }
}
