/*
 * Drives the settings screens inside the main activity. openSettings logs in and syncs, writes a
 * parental PIN straight into the app's preferences, clicks the settings menu entry and checks the
 * navigation destination. confirmPin fills the two PIN fields and clicks a button by its label,
 * and each test then checks the latest toast, the destination and the stored preferences. The
 * tests cover the subscription details, setting a first PIN, refusing a wrong one, changing the
 * PIN with the old one, and a category lock that survives a sync and removes its movie from the
 * grid.
 */
package com.lornevo.yunotv.ui.settings;

import static com.lornevo.yunotv.AppTestSupport.PASSWORD;
import static com.lornevo.yunotv.AppTestSupport.USER;
import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.destination;
import static com.lornevo.yunotv.AppTestSupport.find;
import static com.lornevo.yunotv.AppTestSupport.follow;
import static com.lornevo.yunotv.AppTestSupport.loggedInAndSynced;
import static com.lornevo.yunotv.ui.movies.MoviesActivityTest.shownMovies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.movies.MoviesActivity;
import com.lornevo.yunotv.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final long EXPIRES = 1893456000000L; // the demo account's exp_date

    /**
     * Set by openSettings; prefs and confirmPin read it, so each test must call openSettings
     * first.
     */
    private Activity main;

    private AppPreferences prefs() {
        // This is the app's own settings object, so what the screens save can be read back here
        // without going through the UI.
        return ((YunoApp) main.getApplication()).settings;
    }

    private void openSettings(String pin) throws Exception {
        main = loggedInAndSynced();
        // The PIN written here decides which parental entry the tests click next: with "1234" they
        // use the settings_parental_control label, otherwise the settings_parental_control_set
        // label.
        prefs().setParentalPassword(pin);
        click(main, main.getString(R.string.menu_settings));
        assertEquals(R.id.settingsFragment, destination(main));
    }

    private void confirmPin(String pin, String pin2, int button) {
        ((TextView) main.findViewById(R.id.pass1)).setText(pin);
        ((TextView) main.findViewById(R.id.pass2)).setText(pin2);
        // button is a string resource id; click finds the control by that string's text.
        click(main, main.getString(button));
    }

    @Test
    public void showsTheSubscriptionStoredAtLogin() throws Exception {
        openSettings("");
        View root = main.getWindow().getDecorView();
        // The expected expiry uses this pattern in the default locale, so it must match how the
        // screen formats the date.
        String expiry = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(new Date(EXPIRES));
        // toDays truncates, so 1.5 days left gives "1"; the value depends on the current time,
        // like the screen's own count.
        String daysLeft = String.valueOf(TimeUnit.MILLISECONDS.toDays(EXPIRES - System.currentTimeMillis()));
        // The version string resource is filled with "1.4.03 (1403)" before it is looked up.
        for (String text : new String[]{USER, "Active", expiry, daysLeft, main.getString(R.string.app_version, "1.4.03 (1403)"),
                main.getString(R.string.settings_parental_control_set)}) {
            assertNotNull(text, find(root, text));
        }
    }

    @Test
    public void setsAPinOfItsOwnAndOpensParentalControl() throws Exception {
        openSettings("");
        click(main, main.getString(R.string.settings_parental_control_set));

        // Different entries in the two fields are refused, and the screen stays on
        // accessParentalFragment.
        confirmPin("1234", "4321", R.string.save);
        assertEquals(main.getString(R.string.password_dont_match), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.accessParentalFragment, destination(main));

        confirmPin("1234", "1234", R.string.save);
        assertEquals(main.getString(R.string.password_set), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.parentalControlFragment, destination(main));
        assertEquals("1234", prefs().getParentalPassword());
        // Saving the PIN leaves the stored account password equal to PASSWORD.
        assertEquals(PASSWORD, prefs().getPassword());
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        openSettings("1234");
        click(main, main.getString(R.string.settings_parental_control));

        // When a PIN already exists, only the first field is filled and the done button is
        // clicked.
        confirmPin("9999", "", R.string.done);
        assertEquals(main.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.accessParentalFragment, destination(main));
    }

    @Test
    public void changingThePinNeedsTheOldOne() throws Exception {
        openSettings("1234");
        click(main, main.getString(R.string.settings_parental_control));
        confirmPin("1234", "", R.string.done);
        click(main, main.getString(R.string.settings_change_pin));
        assertEquals(R.id.accessParentalFragment, destination(main));

        ((TextView) main.findViewById(R.id.pass0)).setText("0000");
        confirmPin("5678", "5678", R.string.save);
        assertEquals(main.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.pass0)).setText("1234");
        // pass1 and pass2 still hold 5678, so only the old-PIN field is corrected before saving
        // again.
        click(main, main.getString(R.string.save));
        assertEquals(main.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        assertEquals("5678", prefs().getParentalPassword());
        assertEquals(R.id.parentalControlFragment, destination(main));
    }

    @Test
    public void aLockedCategoryLeavesTheMovieListAndStaysLockedAfterASync() throws Exception {
        openSettings("1234");
        click(main, main.getString(R.string.settings_parental_control));
        confirmPin("1234", "", R.string.done);
        click(main, main.getString(R.string.menu_movies));
        // After unlocking, the movies entry shows category names that can be locked.
        await(() -> find(main.getWindow().getDecorView(), "Comedy") != null);

        click(main, "Comedy");
        // Clicking Comedy stores its id "202" among the locked categories.
        await(() -> prefs().getLockedCategories().contains("202"));
        main.onBackPressed();
        assertEquals(R.id.settingsFragment, destination(main));
        click(main, main.getString(R.string.settings_sync));
        // The sync ends on the menu fragment, where the movies entry is clicked again.
        await(() -> destination(main) == R.id.menuFragment);
        click(main, main.getString(R.string.menu_movies));

        MoviesActivity movies = (MoviesActivity) follow();
        await(() -> shownMovies(movies).size() == 4);
        // Four titles remain; The Borrowed Goat, the only Comedy title, is missing, so the lock
        // still holds after the sync.
        assertEquals(Arrays.asList("Unsorted Reel", "Salt and Stone", "Night Freight", "Iron Causeway"), shownMovies(movies));
    }
}
