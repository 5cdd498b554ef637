/*
 * Tests the menu after login and sync. Each option must open its activity or the settings fragment
 * and log a select_content event, in click order. Log out asks first and can be cancelled. A newer
 * version is offered, downloaded and handed to an install intent.
 */
package com.lornevo.yunotv.ui.menu;

import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.destination;
import static com.lornevo.yunotv.AppTestSupport.loggedInAndSynced;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.channels.ChannelsActivity;
import com.lornevo.yunotv.ui.movies.MoviesActivity;
import com.lornevo.yunotv.ui.series.SeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static String next(Activity main) {
        // Each call takes one started activity off the queue, so clicks and next calls must
        // alternate; with nothing started the call throws NullPointerException.
        return shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void optionsOpenTheirScreensAndAreLogged() throws Exception {
        Activity main = loggedInAndSynced();

        click(main, main.getString(R.string.menu_live_tv));
        assertEquals(ChannelsActivity.class.getName(), next(main));
        click(main, main.getString(R.string.menu_movies));
        assertEquals(MoviesActivity.class.getName(), next(main));
        click(main, main.getString(R.string.menu_series));
        assertEquals(SeriesActivity.class.getName(), next(main));
        click(main, main.getString(R.string.menu_settings));
        // Settings is a navigation destination inside the main activity, not a new activity.
        assertEquals(R.id.settingsFragment, destination(main));

        List<String> selected = new ArrayList<>();
        for (String line : AppTestSupport.analyticsLog()) {
            // Only lines with a select_content event count, and the word after item_id= is
            // collected in log order, so the assertion checks both order and that nothing extra
            // was logged.
            Matcher event = Pattern.compile("logEvent select_content .*item_id=(\\w+)").matcher(line);
            if (event.find()) {
                selected.add(event.group(1));
            }
        }
        assertEquals(List.of("channels", "movies", "series", "settings"), selected);
    }

    @Test
    public void logOutAsksFirstAndReturnsToLogin() throws Exception {
        Activity main = loggedInAndSynced();

        click(main, main.getString(R.string.menu_logout));
        // Cancel closes the question and the menu stays.
        click(main, main.getString(R.string.cancel));
        assertEquals(R.id.menuFragment, destination(main));

        click(main, main.getString(R.string.menu_logout));
        click(main, main.getString(R.string.logout_yes));
        assertEquals(R.id.loginFragment, destination(main));
        assertFalse(((YunoApp) main.getApplication()).settings.isUserLogged());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // The permission is granted before start; after sync the update dialog shows up by itself,
        // so it is awaited.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = loggedInAndSynced();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Accepting shows the updating container and queues the download of the offered file.
        click(main, main.getString(R.string.update));
        View updating = main.findViewById(R.id.updatingContainer);
        assertTrue(updating.isShown());
        assertEquals("http://downloads.example/release/app.apk", AppTestSupport.lastDownload());

        // The completion broadcast hides the container and starts an ACTION_VIEW intent with a
        // content URI under the app's provider authority.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        await(() -> !updating.isShown());
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.lornevo.yunotv.trm.provider", install.getData().getAuthority());
    }
}
