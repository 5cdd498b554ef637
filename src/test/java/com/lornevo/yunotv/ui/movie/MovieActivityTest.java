/*
 * Drives the movie detail screen from the movies grid. openDetail looks up a title's adapter
 * position through MoviesActivityTest.shownMovies, clicks that row's poster and casts what
 * AppTestSupport.follow returns to MovieActivity. The first test checks the shown texts, then
 * clicks Play and Trailer and reads the extras of each intent the application records as started.
 * The second test turns the favourite on, reads the grid under the Favorites category, then turns
 * it off on a second detail screen and waits for the grid's not-found text.
 */
package com.lornevo.yunotv.ui.movie;

import static com.lornevo.yunotv.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ToggleButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.movies.MoviesActivity;
import com.lornevo.yunotv.ui.movies.MoviesActivityTest;
import com.lornevo.yunotv.ui.players.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The movie detail screen as a tap on a poster of the movies grid opens it. */
@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    /** Taps the poster of the named movie and returns the detail screen it opens. */
    static MovieActivity openDetail(MoviesActivity movies, String name) throws Exception {
        // indexOf gives -1 for a title the grid does not hold; findViewHolderForAdapterPosition
        // then returns null and the next click line throws, so callers must name a movie that is
        // in the grid and laid out.
        int position = MoviesActivityTest.shownMovies(movies).indexOf(name);
        RecyclerView grid = movies.findViewById(R.id.movieList);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.movieImage).performClick();
        return (MovieActivity) AppTestSupport.follow();
    }

    /**
     * Takes the next intent from the application's record of started activities and removes it, so
     * a call right after a click returns that click's intent, or null if nothing was started.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "large")
    public void showsTheVodInfoAndPlaysTheMovieOrItsTrailer() throws Exception {
        MovieActivity detail = openDetail(MoviesActivityTest.openMovies(), "Iron Causeway");
        // The cast line is awaited first; once it shows, the remaining texts are asserted without
        // waiting.
        await(() -> AppTestSupport.find(detail.getWindow().getDecorView(), "Mara Quill, Teo Brandt") != null);
        // The welcome line is checked here under the large qualifier this test runs with.
        for (String shown : new String[] {"Welcome, " + AppTestSupport.USER, "Iron Causeway", "Action",
                "A courier races the tide across a flooded causeway."}) {
            assertTrue(shown, AppTestSupport.find(detail.getWindow().getDecorView(), shown) != null);
        }

        AppTestSupport.click(detail, detail.getString(R.string.movie_play));
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // endsWith checks only the path, so whatever base address comes before it does not affect
        // the test.
        assertTrue(play.getStringExtra("EXTRAS_VIDEO_PATH").endsWith("/movie/demo/demo123/2001.mp4"));
        assertTrue(play.getBooleanExtra("EXTRAS_ALLOWS_RESUME", false));
        // The resume target id, 2001, is the same id that ends the video path above.
        assertEquals("2001", play.getStringExtra("EXTRAS_ALLOWS_RESUME_TARGET_ID"));

        AppTestSupport.click(detail, detail.getString(R.string.movie_trailer));
        Intent trailer = nextStarted();
        assertEquals("https://www.youtube.com/watch?v=aB3dE5gH7jK", trailer.getStringExtra("EXTRAS_VIDEO_PATH"));
        assertTrue(trailer.getBooleanExtra("EXTRAS_IS_YOUTUBE_LINK", false));
        // The trailer intent carries no resume extra at all, while the Play intent carries it set
        // to true.
        assertFalse(trailer.hasExtra("EXTRAS_ALLOWS_RESUME"));
    }

    @Test
    public void favouriteToggleAddsTheMovieToTheFavouritesAndRemovesIt() throws Exception {
        MoviesActivity movies = MoviesActivityTest.openMovies();
        MovieActivity detail = openDetail(movies, "The Borrowed Goat");
        detail.findViewById(R.id.loveMovie).performClick();
        // Finishing the detail leaves the movies screen, whose drawer and grid the next steps use.
        detail.finish();
        ((DrawerLayout) movies.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START, false);
        MoviesActivityTest.tapRow(movies, "Favorites");
        // With the toggle on, the Favorites category holds exactly this one movie.
        await(() -> MoviesActivityTest.shownMovies(movies).equals(Collections.singletonList("The Borrowed Goat")));

        MovieActivity again = openDetail(movies, "The Borrowed Goat");
        ToggleButton toggle = again.findViewById(R.id.loveMovie);
        // The second detail screen must show the toggle as checked before it is clicked off;
        // clicking too early would turn it on instead.
        await(toggle::isChecked);
        toggle.performClick();
        // With its only favourite removed, the movies screen, still on Favorites, shows its
        // not-found text.
        await(() -> AppTestSupport.find(movies.getWindow().getDecorView(), movies.getString(R.string.not_found)) != null);
    }
}
