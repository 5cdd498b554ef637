/*
 * Marks a movie as favourite from its detail screen, then opens favourites from the movies screen.
 * It checks that the launch intent carries MediaType.MOVIE, that the list shows the movie under
 * the movies heading, and that tapping it returns RESULT_OK with the movie's id. FavoritesActivity
 * is built with Robolectric from the captured intent.
 */
package com.lornevo.yunotv.ui.favorites;

import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.find;
import static com.lornevo.yunotv.AppTestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.movies.MoviesActivity;
import com.lornevo.yunotv.ui.movies.MoviesActivityTest;
import com.lornevo.yunotv.vo.MediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @Test
    public void listsTheFavouriteMoviesAndHandsThePickedOneBack() throws Exception {
        MoviesActivity movies = MoviesActivityTest.openMovies();
        RecyclerView grid = movies.findViewById(R.id.movieList);
        // indexOf gives -1 if the title is not shown, and the row lookup below then yields null.
        int row = MoviesActivityTest.shownMovies(movies).indexOf("Night Freight");
        grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.movieImage).performClick();
        Activity detail = follow();
        detail.findViewById(R.id.loveMovie).performClick();
        detail.finish();

        click(movies, movies.getString(R.string.movies_favorites));
        // The favourites screen is started for a result, so the intent is read from the for-result
        // queue.
        Intent open = shadowOf(movies).getNextStartedActivityForResult().intent;
        assertEquals(MediaType.MOVIE, open.getSerializableExtra("EXTRAS_FAVORITE_TYPE"));
        // setup runs the activity through create, start and resume with the captured intent.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, open).setup().get();
        View root = favorites.getWindow().getDecorView();
        await(() -> find(root, "Night Freight") != null);
        assertNotNull(find(root, favorites.getString(R.string.movies_favorites)));
        ((View) find(root, "Night Freight").getParent()).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(favorites).getResultCode());
        Intent result = shadowOf(favorites).getResultIntent();
        // 2002 is the id the result carries for Night Freight.
        assertEquals("2002", result.getStringExtra("EXTRAS_FAVORITE_ID"));
    }
}
