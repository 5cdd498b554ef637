/*
 * Builds the demo MainVideoActivity on its own and checks which sample URI is loaded into the
 * VideoView's libvlc player. It also checks that the controller drives that same view, and that
 * after playback starts and the clock moves 1000 ms, the position has advanced, the loading
 * indicator is gone and no toast appeared.
 */
package com.lornevo.yunotv.vlc;

import static com.lornevo.yunotv.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.players.PlayerActivityTest;
import com.lornevo.yunotv.videos.MainVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.MediaPlayer;

/** The code's own demo player (videos.MainVideoActivity), started on its own as its manifest entry allows. */
@RunWith(RobolectricTestRunner.class)
public class MainVideoActivityTest {

    @Test
    public void demoPlaysItsSampleUnderTheControls() throws Exception {
        // Runs before the activity is built, so it is in place when the sample starts to load.
        AppTestSupport.panel();
        MainVideoActivity demo = Robolectric.buildActivity(MainVideoActivity.class).setup().get();
        VlcVideoView video = demo.findViewById(R.id.videoPlayer);
        MediaPlayer vlc = video.getMediaPlayer();
        assertEquals("https://videolinks.com/pub/media/videolinks/video/dji.pocket.mp4", vlc.getMedia().getUri().toString());
        assertSame(video, ((MediaController) demo.findViewById(R.id.playerController)).getPlayer());

        // the panel stand-in answers the sample's https host through the proxy
        await(vlc::isPlaying);
        PlayerActivityTest.advance(1000);
        // The playback time must follow the 1000 ms the clock was moved.
        assertTrue(vlc.getTime() >= 1000);
        assertEquals(View.GONE, demo.findViewById(R.id.loadingIndicator).getVisibility());
        // A null text means that no toast was shown during the run.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
