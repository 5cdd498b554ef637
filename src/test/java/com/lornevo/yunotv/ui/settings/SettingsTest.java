package com.lornevo.yunotv.ui.settings;

import static com.lornevo.yunotv.AppTestSupport.PASSWORD;
import static com.lornevo.yunotv.AppTestSupport.USER;
import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.destination;
import static com.lornevo.yunotv.AppTestSupport.find;
import static com.lornevo.yunotv.AppTestSupport.follow;
import static com.lornevo.yunotv.AppTestSupport.loggedInAndSynced;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final long EXPIRES = 1893456000000L; // the demo account's exp_date

    private Activity main;

    private AppPreferences prefs() {
        return ((YunoApp) main.getApplication()).settings;
    }

    private void openSettings(String pin) throws Exception {
        main = loggedInAndSynced();
        prefs().setParentalPassword(pin);
        click(main, main.getString(R.string.menu_settings));
        assertEquals(R.id.settingsFragment, destination(main));
    }

    private void confirmPin(String pin, String pin2, int button) {
        ((TextView) main.findViewById(R.id.pass1)).setText(pin);
        ((TextView) main.findViewById(R.id.pass2)).setText(pin2);
        click(main, main.getString(button));
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " h=" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void showsTheSubscriptionStoredAtLogin() throws Exception {
        openSettings("");
        View root = main.getWindow().getDecorView();
        String expiry = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(new Date(EXPIRES));
        String daysLeft = String.valueOf(TimeUnit.MILLISECONDS.toDays(EXPIRES - System.currentTimeMillis()));
        for (String text : new String[]{USER, "Active", expiry, daysLeft, main.getString(R.string.app_version, "1.4.03 (1403)"),
                main.getString(R.string.settings_parental_control_set)}) {
            assertNotNull(text, find(root, text));
        }
    }

    @Test
    public void setsAPinOfItsOwnAndOpensParentalControl() throws Exception {
        openSettings("");
        click(main, main.getString(R.string.settings_parental_control_set));

        confirmPin("1234", "4321", R.string.save);
        assertEquals(main.getString(R.string.password_dont_match), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.accessParentalFragment, destination(main));

        confirmPin("1234", "1234", R.string.save);
        assertEquals(main.getString(R.string.password_set), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.parentalControlFragment, destination(main));
        assertEquals("1234", prefs().getParentalPassword());
        assertEquals(PASSWORD, prefs().getPassword());
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        openSettings("1234");
        click(main, main.getString(R.string.settings_parental_control));

        confirmPin("9999", "", R.string.done);
        assertEquals(main.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.accessParentalFragment, destination(main));
    }

    @Test
    public void aLockedCategoryLeavesTheMovieListAndStaysLockedAfterASync() throws Exception {
        openSettings("1234");
        click(main, main.getString(R.string.settings_parental_control));
        confirmPin("1234", "", R.string.done);
        View root = main.getWindow().getDecorView();
        click(main, main.getString(R.string.menu_movies));
        try { await(() -> find(root, "Comedy") != null); } catch (AssertionError e) { dump(root, ""); com.lornevo.yunotv.ui.settings.ParentalControlFragment f = (com.lornevo.yunotv.ui.settings.ParentalControlFragment) com.lornevo.yunotv.AppTestSupport.shown(main); System.out.println("movies res " + f.viewModel.getMovies().getValue()); throw e; }

        click(main, "Comedy");
        await(() -> prefs().getLockedCategories().contains("202"));
        main.onBackPressed();
        click(main, main.getString(R.string.settings_sync));
        await(() -> destination(main) == R.id.menuFragment);
        click(main, main.getString(R.string.menu_movies));

        RecyclerView list = follow().findViewById(R.id.movieList);
        await(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object movie : ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList().snapshot()) {
            names.add(((Movie) movie).getName());
        }
        assertTrue(names.toString(), names.contains("Iron Causeway"));
        assertFalse(names.toString(), names.contains("The Borrowed Goat"));
    }
}
