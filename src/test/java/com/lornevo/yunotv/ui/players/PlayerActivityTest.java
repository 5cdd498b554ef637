/*
 * Checks playback and resume. playIntent reaches the Play button of "Iron Causeway" through the
 * movies grid and returns the intent that button starts. play builds a PlayerActivity through full
 * setup and waits until its VLC media player reports playing. advance moves the main looper's
 * clock so playback time passes. The test plays for a minute, tears the player down, starts a
 * second one with the same intent, and checks that the stored position comes back and is cleared
 * once the media runs to its end.
 */
package com.lornevo.yunotv.ui.players;

import static com.lornevo.yunotv.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.movies.MoviesActivity;
import com.lornevo.yunotv.ui.movies.MoviesActivityTest;
import com.lornevo.yunotv.vlc.VlcVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;

/** The video player as the movie detail's Play button starts it, playing the panel stand-in's stream. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large")
public class PlayerActivityTest {

    /** Logs in, opens "Iron Causeway" from the movies grid and returns the intent its Play button sends. */
    public static Intent playIntent() throws Exception {
        MoviesActivity movies = MoviesActivityTest.openMovies();
        RecyclerView grid = movies.findViewById(R.id.movieList);
        grid.findViewHolderForAdapterPosition(MoviesActivityTest.shownMovies(movies).indexOf("Iron Causeway"))
                .itemView.findViewById(R.id.movieImage).performClick();
        android.app.Activity detail = AppTestSupport.follow();
        AppTestSupport.click(detail, detail.getString(R.string.movie_play));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the player with the intent and waits until the stand-in plays. */
    public static PlayerActivity play(Intent intent) {
        // setup takes the activity through create, start and resume, so playback can begin before
        // the wait.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        await(() -> vlc(player).isPlaying());
        return player;
    }

    public static MediaPlayer vlc(PlayerActivity player) {
        return ((VlcVideoView) player.findViewById(R.id.videoPlayer)).getMediaPlayer();
    }

    public static void advance(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task due in that
        // span; the tests rely on playback time moving with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheMovieResumesWhereItStoppedAndForgetsThePositionAtTheEnd() throws Exception {
        Intent intent = playIntent();
        // The controller is kept, not only the activity, so this player can later be paused,
        // stopped and destroyed in order.
        ActivityController<PlayerActivity> first = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        await(() -> vlc(first.get()).isPlaying());
        // The media URI ends with the same path the Play intent carries.
        assertTrue(vlc(first.get()).getMedia().getUri().toString().endsWith("/movie/demo/demo123/2001.mp4"));
        advance(60000);
        // stoppedAt is the position after about 60000 ms of playback, which the second player is
        // expected to have stored.
        long stoppedAt = vlc(first.get()).getTime();
        // Tearing down in lifecycle order sends the player its pause, stop and destroy callbacks
        // before the second player starts.
        first.pause().stop().destroy();

        PlayerActivity second = play(intent);
        // The same factory and class as the activity's own give this activity's view model, so the
        // test reads the meta the player loaded.
        PlayerViewModel meta = ViewModelProviders.of(second, second.viewModelFactory).get(PlayerViewModel.class);
        // Waits both for the stored meta and for playback to reach at least the stopped position
        // again.
        await(() -> meta.getPlayMeta().getValue() != null && vlc(second).getTime() >= stoppedAt);
        assertEquals(stoppedAt, meta.getPlayMeta().getValue().getLastPlayedPosition());
        // Advancing by the media's full length runs playback to its end, after which the stored
        // position must be gone and the meta null.
        advance(MediaPlayer.MEDIA_LENGTH_MS);
        await(() -> meta.getPlayMeta().getValue() == null);
    }
}
