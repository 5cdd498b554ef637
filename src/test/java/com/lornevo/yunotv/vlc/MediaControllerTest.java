/*
 * Drives the player controls of a PlayerActivity opened with PlayerActivityTest's play intent on a
 * large screen. The helpers send key events, read the latest popup and click popup rows, idling
 * the main looper so that posted work finishes before each assertion. The tests cover showing,
 * hiding and touching the controls; play, pause and seeking with the time display; music volume
 * buttons and keys; and the track and aspect-ratio pickers, checking the libvlc player's state
 * after each step.
 */
package com.lornevo.yunotv.vlc;

import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.ui.players.PlayerActivityTest.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.players.PlayerActivity;
import com.lornevo.yunotv.ui.players.PlayerActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.videolan.libvlc.MediaPlayer;

/** The player's controls (vlc.MediaController) in the player the movie detail's Play starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large")
public class MediaControllerTest {

    /**
     * Only ACTION_DOWN is sent, so a handler that acts on key up is never reached by this helper.
     */
    static void key(PlayerActivity player, int code) {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View popup() {
        // The assertion fails if the preceding click did not open a popup, or if that popup was
        // already dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    static void tapRow(View root, String text) {
        ((View) AppTestSupport.find(root, text).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remoteKeysAndTouchShowTheControlsThatPlayPauseSeekAndFadeAfterThreeSeconds() throws Exception {
        PlayerActivity player = PlayerActivityTest.play(PlayerActivityTest.playIntent());
        MediaController controller = player.findViewById(R.id.playerController);
        MediaPlayer vlc = PlayerActivityTest.vlc(player);
        TextView time = player.findViewById(R.id.timeDisplay);
        assertFalse(controller.isControllerShown());
        assertEquals(View.GONE, player.findViewById(R.id.loadingIndicator).getVisibility());
        assertEquals("Iron Causeway", ((TextView) player.findViewById(R.id.txtTitle)).getText().toString());

        // The first play/pause key both shows the controls and leaves playback paused.
        key(player, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(controller.isControllerShown());
        assertFalse(vlc.isPlaying());
        player.findViewById(R.id.pausePlay).performClick();
        assertTrue(vlc.isPlaying());

        long start = vlc.getTime();
        player.findViewById(R.id.forward).performClick();
        // A forward step moves playback by 15000 ms, with 100 ms of slack.
        assertEquals(start + 15000, vlc.getTime(), 100);
        // The display is H:MM:SS / total. For example, a start of 3200 gives 18200 ms, which is
        // 18200/60000 = 0 minutes and 18200/1000%60 = 18 seconds, shown as "0:00:18 / 0:10:00".
        assertEquals(String.format("0:%02d:%02d / 0:10:00", (start + 15000) / 60000, (start + 15000) / 1000 % 60), time.getText().toString());
        player.findViewById(R.id.backward).performClick();
        player.findViewById(R.id.backward).performClick();
        // After two backward clicks, playback must be at 0 (within 100 ms) and the display must
        // read all zeros.
        assertEquals(0, vlc.getTime(), 100);
        assertEquals("0:00:00 / 0:10:00", time.getText().toString());
        advance(2000);
        String[] shown = time.getText().toString().split(" / ")[0].split(":");
        // The shown time is turned into seconds as h*3600 + m*60 + s, so "0:00:02" gives 2. It
        // must be at least 1 and at most one second behind the player.
        long shownSeconds = Long.parseLong(shown[0]) * 3600 + Long.parseLong(shown[1]) * 60 + Long.parseLong(shown[2]);
        assertTrue(time.getText().toString(), shownSeconds >= 1 && vlc.getTime() / 1000 - shownSeconds <= 1);

        // The clock moves in 500 ms steps until the controls hide on their own.
        await(() -> {
            advance(500);
            return !controller.isControllerShown();
        });
        long now = SystemClock.uptimeMillis();
        // A touch down at (10, 10) anywhere on the controller must bring the controls back.
        controller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(controller.isControllerShown());
    }

    @Test
    public void volumeButtonsAndKeysRaiseAndLowerTheMusicVolume() throws Exception {
        PlayerActivity player = PlayerActivityTest.play(PlayerActivityTest.playIntent());
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // Volume 7 gives a known starting level, and the maximum is read from the AudioManager
        // because it varies by device.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        int before = 7;
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        player.findViewById(R.id.volumeUp).performClick();
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(player.findViewById(R.id.volumeControls).isShown());
        // The percentage uses integer division: with a maximum of 15, (7+1)*100/15 gives "53%".
        assertEquals((before + 1) * 100 / max + "%", ((TextView) player.findViewById(R.id.volumePercent)).getText().toString());
        key(player, KeyEvent.KEYCODE_VOLUME_DOWN);
        key(player, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Two down keys from 8 must end at 6, which is one below the starting 7.
        assertEquals(before - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void trackPickerListsTheStreamsTracksAndPickingOneSetsIt() throws Exception {
        PlayerActivity player = PlayerActivityTest.play(PlayerActivityTest.playIntent());
        MediaPlayer vlc = PlayerActivityTest.vlc(player);
        player.findViewById(R.id.tracksButton).performClick();
        // The popup is only shown after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        View tracks = popup();
        for (String shown : new String[] {"Audio", "English", "Spanish", "Subtitle", "Disable"}) {
            assertTrue(shown, AppTestSupport.find(tracks, shown) != null);
        }

        tapRow(tracks, "Spanish");
        // Choosing the Spanish row must select audio track id 2 in libvlc.
        assertEquals(2, vlc.getAudioTrack());
        ((RecyclerView) tracks.findViewById(R.id.trackList)).findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.trackItemContainer).performClick();
        // The row at adapter position 3 is clicked through the RecyclerView rather than by its
        // text, and it must select subtitle track 3.
        assertEquals(3, vlc.getSpuTrack());
    }

    @Test
    public void aspectRatioPickerAppliesTheChosenMode() throws Exception {
        PlayerActivity player = PlayerActivityTest.play(PlayerActivityTest.playIntent());
        MediaPlayer vlc = PlayerActivityTest.vlc(player);
        player.findViewById(R.id.aspectRatioMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View ratios = popup();
        for (String shown : new String[] {"Best fit", "16:9", "4:3", "Fill", "Fit screen", "Original"}) {
            assertTrue(shown, AppTestSupport.find(ratios, shown) != null);
        }

        tapRow(ratios, "16:9");
        assertEquals("16:9", vlc.getAspectRatio());
        tapRow(ratios, "Original");
        // Choosing Original clears the aspect ratio to null and sets the scale back to 1.
        assertNull(vlc.getAspectRatio());
        assertEquals(1f, vlc.getScale(), 0f);
    }
}
