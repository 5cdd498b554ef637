/*
 * Drives the series detail screen and its season screen from the series grid. openDetail finds the
 * title's adapter position, clicks its poster, casts the followed activity to SeriesDetailActivity
 * and waits until "Season 1" shows, so callers get a screen with its seasons listed. The tests
 * check the shown texts and the trailer intent and then play that trailer through
 * PlayerActivityTest.play, open a season and check the episode intent's resume extras, and turn
 * the series favourite on and off as the Favorites category shows it.
 */
package com.lornevo.yunotv.ui.series;

import static com.lornevo.yunotv.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ToggleButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.players.PlayerActivity;
import com.lornevo.yunotv.ui.players.PlayerActivityTest;
import com.lornevo.yunotv.ui.series.detail.SeriesDetailActivity;
import com.lornevo.yunotv.ui.series.season.SeasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The series detail and season screens as a tap on a poster of the series grid opens them. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailActivityTest {

    /** Taps the poster of the named series and returns the detail screen it opens, once its seasons show. */
    static SeriesDetailActivity openDetail(SeriesActivity series, String name) throws Exception {
        // A name missing from the grid gives -1, the view-holder lookup returns null and the click
        // line throws.
        int position = SeriesActivityTest.shownSeries(series).indexOf(name);
        RecyclerView grid = series.findViewById(R.id.seriesList);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.seriesImage).performClick();
        SeriesDetailActivity detail = (SeriesDetailActivity) AppTestSupport.follow();
        // Waiting on "Season 1" means callers never read a detail screen whose season list is
        // still empty.
        await(() -> SeriesActivityTest.shows(detail, "Season 1"));
        return detail;
    }

    /**
     * Takes and removes the next intent the application recorded as started; null when nothing was
     * started.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheSeriesWithItsSeasonsAndPlaysTheTrailer() throws Exception {
        SeriesDetailActivity detail = openDetail(SeriesActivityTest.openSeries(), "Lighthouse Keepers");
        for (String shown : new String[] {"Lighthouse Keepers", "Three generations tend one light.", "Ana Brae, Joss Ferro",
                "Season 2"}) {
            assertTrue(shown, SeriesActivityTest.shows(detail, shown));
        }
        AppTestSupport.click(detail, detail.getString(R.string.series_trailer));
        Intent trailer = nextStarted();
        assertEquals(PlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // The trailer path is the full link, while the episode path below is checked only by its
        // ending.
        assertEquals("https://www.youtube.com/watch?v=cD4eF6gH8jL", trailer.getStringExtra("EXTRAS_VIDEO_PATH"));
        assertTrue(trailer.getBooleanExtra("EXTRAS_IS_YOUTUBE_LINK", false));

        // the panel stand-in answers the trailer's https host through the proxy: the player plays it
        PlayerActivity player = PlayerActivityTest.play(trailer);
        // 5000 ms of main-looper time must give at least 5000 ms of playback, which shows the
        // trailer really plays.
        PlayerActivityTest.advance(5000);
        assertTrue(PlayerActivityTest.vlc(player).getTime() >= 5000);
        // No toast was shown at any point during this test, including while the trailer played.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "large")
    public void seasonListsItsEpisodesAndPlaysThePickedOneResumably() throws Exception {
        SeriesDetailActivity detail = openDetail(SeriesActivityTest.openSeries(), "Lighthouse Keepers");
        // Clicking the "Season 1" text opens the season screen.
        AppTestSupport.click(detail, "Season 1");
        SeasonActivity season = (SeasonActivity) AppTestSupport.follow();
        await(() -> SeriesActivityTest.shows(season, "Fog"));
        // "The Storm" must not appear in Season 1's list, while "Fog" does.
        assertFalse(SeriesActivityTest.shows(season, "The Storm"));
        assertTrue(SeriesActivityTest.shows(season, "Welcome, " + AppTestSupport.USER));

        ((View) AppTestSupport.find(season.getWindow().getDecorView(), "First Light").getParent()).performClick();
        // Clicking the parent row of "First Light" starts the player; id 4001 ends the path and is
        // also the resume target.
        Intent play = nextStarted();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("EXTRAS_VIDEO_PATH").endsWith("/series/demo/demo123/4001.mkv"));
        assertTrue(play.getBooleanExtra("EXTRAS_ALLOWS_RESUME", false));
        assertEquals("4001", play.getStringExtra("EXTRAS_ALLOWS_RESUME_TARGET_ID"));
    }

    @Test
    public void favouriteToggleAddsTheSeriesToTheFavouritesAndRemovesIt() throws Exception {
        SeriesActivity series = SeriesActivityTest.openSeries();
        SeriesDetailActivity detail = openDetail(series, "Paper Foxes");
        detail.findViewById(R.id.loveSeries).performClick();
        // Finishing the detail leaves the series screen, whose drawer and grid the next steps use.
        detail.finish();
        ((DrawerLayout) series.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START, false);
        SeriesActivityTest.tapCategory(series, "Favorites");
        // With the toggle on, Favorites holds exactly Paper Foxes.
        await(() -> SeriesActivityTest.shownSeries(series).equals(Collections.singletonList("Paper Foxes")));

        // A second detail screen is opened from the grid, which is now filtered to Favorites.
        ToggleButton toggle = openDetail(series, "Paper Foxes").findViewById(R.id.loveSeries);
        // The toggle must show as checked before it is clicked, or the click would turn it on
        // instead of off.
        await(toggle::isChecked);
        toggle.performClick();
        // Removing the only favourite leaves the Favorites grid showing the not-found text.
        await(() -> SeriesActivityTest.shows(series, series.getString(R.string.not_found)));
    }
}
