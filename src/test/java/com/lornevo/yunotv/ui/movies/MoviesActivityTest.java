/*
 * Tests the movies screen and gives other tests helpers for it. openMovies logs in and syncs
 * through AppTestSupport, clicks the Movies menu entry and waits until the grid holds five titles.
 * shownMovies reads names from the adapter's current paged list, not from laid-out views. tapRow
 * clicks the parent of a matching text and drains the main looper so the click's work runs before
 * the next check. The tests cover the drawer's category filter, the large-screen welcome, search
 * by name with its not-found text, and what a favourites-picker result opens.
 */
package com.lornevo.yunotv.ui.movies;

import static com.lornevo.yunotv.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.favorites.FavoritesActivity;
import com.lornevo.yunotv.ui.movie.MovieActivity;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Movie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The movies screen as the menu opens it, against the panel stand-in's catalogue after the first sync. */
@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {

    /** Logs in, syncs and opens the movies screen from the menu; waits for the full grid. */
    public static MoviesActivity openMovies() throws Exception {
        Activity main = AppTestSupport.loggedInAndSynced();
        main.findViewById(R.id.menuOptionMovies).performClick();
        MoviesActivity movies = (MoviesActivity) AppTestSupport.follow();
        // Five is the full catalogue the unfiltered grid shows; waiting on the count keeps callers
        // from reading a list that is not yet filled.
        await(() -> shownMovies(movies).size() == 5);
        return movies;
    }

    /** The movie names the grid holds, in order. */
    public static List<String> shownMovies(MoviesActivity movies) {
        // getCurrentList can be null before the adapter gets its first list; the loop then walks
        // an empty list, so the method returns an empty list instead of throwing.
        PagedList<Movie> list = ((MovieAdapter) ((RecyclerView) movies.findViewById(R.id.movieList)).getAdapter()).getCurrentList();
        List<String> names = new ArrayList<>();
        for (Movie movie : list != null ? list : Collections.<Movie>emptyList()) {
            names.add(movie.getName());
        }
        return names;
    }

    /** Taps the row (the clickable parent) of the shown text, e.g. a category in the drawer. */
    public static void tapRow(Activity activity, String text) {
        View view = AppTestSupport.find(activity.getWindow().getDecorView(), text);
        // A missing text fails here with the text as the message, instead of a
        // NullPointerException from getParent below.
        assertNotNull(text, view);
        ((View) view.getParent()).performClick();
        // Idling runs what the click posted, such as a grid filter, before the caller checks the
        // result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static boolean shows(Activity activity, String text) {
        return AppTestSupport.find(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void drawerListsFavouritesThenCategoriesAndFiltersTheGrid() throws Exception {
        MoviesActivity movies = openMovies();
        // The unfiltered grid holds all five titles, in this order.
        assertEquals(Arrays.asList("Unsorted Reel", "Salt and Stone", "The Borrowed Goat", "Night Freight", "Iron Causeway"),
                shownMovies(movies));
        DrawerLayout drawer = movies.findViewById(R.id.drawerLayout);
        // Passing false opens the drawer without animation, so its rows are there without
        // advancing animation time.
        drawer.openDrawer(Gravity.START, false);
        await(() -> shows(movies, "Comedy"));
        RecyclerView categories = movies.findViewById(R.id.categoryList);
        // Favorites must be the first row, ahead of the categories.
        assertTrue(shows(categories.getChildAt(0), "Favorites"));

        tapRow(movies, "Comedy");
        // Comedy holds only The Borrowed Goat.
        await(() -> shownMovies(movies).equals(Collections.singletonList("The Borrowed Goat")));
    }

    /**
     * This overload searches only below the given view, for example a single row of the category
     * list.
     */
    static boolean shows(View root, String text) {
        return AppTestSupport.find(root, text) != null;
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenWelcomesTheUserBesideTheCategoryList() throws Exception {
        MoviesActivity movies = openMovies();
        assertTrue(shows(movies, "Welcome, " + AppTestSupport.USER));
        tapRow(movies, "Action");
        // Action holds two titles, in the same relative order as in the full grid.
        await(() -> shownMovies(movies).equals(Arrays.asList("Night Freight", "Iron Causeway")));
    }

    @Test
    public void searchFiltersByNameAndSaysWhenNothingMatches() throws Exception {
        MoviesActivity movies = openMovies();
        EditText search = movies.findViewById(R.id.search);
        // "goat" matches "The Borrowed Goat", so the search ignores case and matches inside the
        // name.
        search.setText("goat");
        await(() -> shownMovies(movies).equals(Collections.singletonList("The Borrowed Goat")));
        // When something matches, the not-found text stays hidden.
        assertTrue(!shows(movies, movies.getString(R.string.not_found)));

        search.setText("submarine");
        // The text and the empty grid are awaited separately, so neither check depends on the
        // other having settled first.
        await(() -> shows(movies, movies.getString(R.string.not_found)));
        await(() -> shownMovies(movies).isEmpty());
    }

    @Test
    public void favouritePickedOnTheFavouritesScreenOpensItsDetailOrSaysNotFound() throws Exception {
        MoviesActivity movies = openMovies();
        AppTestSupport.click(movies, movies.getString(R.string.movies_favorites));
        // The favourites screen is started for a result and is told to list movies through
        // EXTRAS_FAVORITE_TYPE.
        ShadowActivity.IntentForResult picker = shadowOf(movies).getNextStartedActivityForResult();
        assertEquals(FavoritesActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(MediaType.MOVIE, picker.intent.getSerializableExtra("EXTRAS_FAVORITE_TYPE"));
        // The same start is also in the application's record; it is drained here so the later poll
        // finds the detail intent, not the picker's.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // receiveResult hands back a result as if the favourites screen had returned it; id 2003
        // opens The Borrowed Goat.
        shadowOf(movies).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRAS_FAVORITE_ID", "2003"));
        // A one-slot array lets the lambda keep the intent it polled, because a lambda cannot
        // assign a local variable.
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MovieActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("The Borrowed Goat", ((Movie) detail[0].getSerializableExtra("EXTRAS_MOVIE")).getName());

        // An id that no movie has ends in the not-found toast instead of a detail screen.
        shadowOf(movies).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRAS_FAVORITE_ID", "9999"));
        await(() -> movies.getString(R.string.not_found).equals(ShadowToast.getTextOfLatestToast()));
    }
}
