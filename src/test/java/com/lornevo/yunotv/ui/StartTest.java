/*
 * Launches the app through AppTestSupport and checks where it starts and how it sets itself up for
 * each kind of device: the navigation destination, the requested orientation, the stored base URL,
 * and the device_type user property in the analytics log. The device kind is changed before launch
 * by marking the user as logged in, adding the leanback feature, or using the "large" qualifier.
 */
package com.lornevo.yunotv.ui;

import static com.lornevo.yunotv.AppTestSupport.destination;
import static com.lornevo.yunotv.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartTakesTheRemoteServerAndOpensLogin() throws Exception {
        Activity main = launch();

        assertTrue(main instanceof MainActivity);
        assertEquals(R.id.loginFragment, destination(main));
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so a phone is held in portrait.
        assertEquals(1, main.getRequestedOrientation());
        YunoApp app = (YunoApp) RuntimeEnvironment.getApplication();
        // On first start the panel's base URL is the one stored in the settings.
        assertEquals(AppTestSupport.panel().baseUrl(), app.settings.getBaseUrl());
        assertTrue(AppTestSupport.analyticsLog().contains("setUserProperty device_type=Mobile"));
    }

    @Test
    public void loggedInUserStartsOnTheMenu() throws Exception {
        ((YunoApp) RuntimeEnvironment.getApplication()).settings.setUserLogged(true);

        // Setting the logged flag before launch makes the start skip login and land on the menu.
        assertEquals(R.id.menuFragment, destination(launch()));
    }

    @Test
    public void tvBoxRunsInLandscape() throws Exception {
        // Set before launch so that the started activity sees a leanback device; 0 below is
        // SCREEN_ORIENTATION_LANDSCAPE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);

        Activity main = launch();

        assertEquals(0, main.getRequestedOrientation());
        assertTrue(AppTestSupport.analyticsLog().contains("setUserProperty device_type=Tv"));
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletLogsInWithItsOwnLayoutsAndIsWelcomed() throws Exception {
        // A large screen also runs in landscape, and after login the welcome string is formatted
        // with the user's name.
        Activity main = AppTestSupport.loggedInAndSynced();

        assertEquals(0, main.getRequestedOrientation());
        assertNotNull(AppTestSupport.find(main.getWindow().getDecorView(), main.getString(R.string.user_welcome, AppTestSupport.USER)));
    }
}
