/*
 * Tests the series screen the same way as the movies screen. openSeries logs in, syncs, opens
 * Series from the menu and waits for three titles, and shownSeries reads names from the adapter's
 * current paged list. tapCategory clicks the parent of a text found only inside the category list,
 * then drains the main looper. The tests cover the drawer's Favorites row and category filter, the
 * large-screen welcome with the Drama filter, search with its not-found text, and what a
 * favourites-picker result opens.
 */
package com.lornevo.yunotv.ui.series;

import static com.lornevo.yunotv.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.favorites.FavoritesActivity;
import com.lornevo.yunotv.ui.series.detail.SeriesDetailActivity;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Series;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The series screen as the menu opens it, against the panel stand-in's catalogue after the first sync. */
@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    /** Logs in, syncs and opens the series screen from the menu; waits for the full grid. */
    public static SeriesActivity openSeries() throws Exception {
        Activity main = AppTestSupport.loggedInAndSynced();
        main.findViewById(R.id.menuOptionSeries).performClick();
        SeriesActivity series = (SeriesActivity) AppTestSupport.follow();
        // Three is the full series catalogue, so openSeries returns only after all of them are in
        // the grid's list.
        await(() -> shownSeries(series).size() == 3);
        return series;
    }

    /** The series names the grid holds, in order. */
    public static List<String> shownSeries(SeriesActivity series) {
        // A null current list, before the first list arrives, gives an empty list of names.
        PagedList<Series> list = ((SeriesListAdapter) ((RecyclerView) series.findViewById(R.id.seriesList)).getAdapter()).getCurrentList();
        List<String> names = new ArrayList<>();
        for (Series item : list != null ? list : Collections.<Series>emptyList()) {
            names.add(item.getName());
        }
        return names;
    }

    static boolean shows(Activity activity, String text) {
        return AppTestSupport.find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the row (the clickable parent) of the category of that name in the category list. */
    static void tapCategory(Activity activity, String text) {
        ((View) AppTestSupport.find(activity.findViewById(R.id.categoryList), text).getParent()).performClick();
        // The lookup above searches only the category list, so a series title elsewhere cannot
        // match; a name it lacks throws a NullPointerException at getParent, and otherwise this
        // idle runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerListsFavouritesThenCategoriesAndFiltersTheGrid() throws Exception {
        SeriesActivity series = openSeries();
        // Market Street leads the unfiltered grid.
        assertEquals("Market Street", shownSeries(series).get(0));
        ((DrawerLayout) series.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START, false);
        RecyclerView categories = series.findViewById(R.id.categoryList);
        // The test waits for a category row to appear before checking what the first row holds.
        await(() -> AppTestSupport.find(categories, "Animation") != null);
        // Favorites is the first row, ahead of the categories.
        assertTrue(AppTestSupport.find(categories.getChildAt(0), "Favorites") != null);

        tapCategory(series, "Animation");
        // Animation holds only Paper Foxes.
        await(() -> shownSeries(series).equals(Collections.singletonList("Paper Foxes")));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenWelcomesTheUserBesideTheCategoryList() throws Exception {
        SeriesActivity series = openSeries();
        assertTrue(shows(series, "Welcome, " + AppTestSupport.USER));
        tapCategory(series, "Drama");
        // Drama holds only Lighthouse Keepers.
        await(() -> shownSeries(series).equals(Collections.singletonList("Lighthouse Keepers")));
    }

    @Test
    public void searchFiltersByNameAndSaysWhenNothingMatches() throws Exception {
        SeriesActivity series = openSeries();
        EditText search = series.findViewById(R.id.search);
        // "fox" matches "Paper Foxes", so the search ignores case and matches inside the name.
        search.setText("fox");
        await(() -> shownSeries(series).equals(Collections.singletonList("Paper Foxes")));
        assertFalse(shows(series, series.getString(R.string.not_found)));

        // "submarine" matches no series, so the grid empties and the not-found text shows.
        search.setText("submarine");
        await(() -> shows(series, series.getString(R.string.not_found)));
        await(() -> shownSeries(series).isEmpty());
    }

    @Test
    public void favouritePickedOnTheFavouritesScreenOpensItsDetailOrSaysNotFound() throws Exception {
        SeriesActivity series = openSeries();
        AppTestSupport.click(series, series.getString(R.string.series_favorites));
        // The favourites screen is started for a result and told to list series through
        // EXTRAS_FAVORITE_TYPE.
        ShadowActivity.IntentForResult picker = shadowOf(series).getNextStartedActivityForResult();
        assertEquals(FavoritesActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(MediaType.SERIES, picker.intent.getSerializableExtra("EXTRAS_FAVORITE_TYPE"));
        // Drains the same start from the application's record so the poll below returns the detail
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // Id 3002 opens the detail of Market Street.
        shadowOf(series).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRAS_FAVORITE_ID", "3002"));
        // The one-slot array holds the polled intent, since the lambda cannot assign a local
        // variable.
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SeriesDetailActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("Market Street", ((Series) detail[0].getSerializableExtra("EXTRAS_SERIES")).getName());

        // An id that no series has gives the not-found toast and starts no detail screen.
        shadowOf(series).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRAS_FAVORITE_ID", "9999"));
        await(() -> series.getString(R.string.not_found).equals(ShadowToast.getTextOfLatestToast()));
    }
}
