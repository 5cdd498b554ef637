package com.lornevo.yunotv.ui.channels;

import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.find;
import static com.lornevo.yunotv.AppTestSupport.follow;
import static com.lornevo.yunotv.AppTestSupport.loggedInAndSynced;
import static com.lornevo.yunotv.AppTestSupport.panel;
import static com.lornevo.yunotv.AppTestSupport.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.panel.PanelServer;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.VlcVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    /** Opens live TV from the menu of the started app and waits until its first channel plays. */
    static ChannelsActivity openLiveTv() throws Exception {
        Activity main = loggedInAndSynced();
        click(main, main.getString(R.string.menu_live_tv));
        ChannelsActivity tv = (ChannelsActivity) follow();
        await(() -> playing(tv).endsWith("/1001"));
        return tv;
    }

    static String playing(ChannelsActivity tv) {
        return String.valueOf(((VlcVideoView) tv.findViewById(R.id.channelsPlayer)).getCurrentPath());
    }

    static RecyclerView channels(ChannelsActivity tv) {
        return tv.findViewById(R.id.channelsList);
    }

    static void pick(ChannelsActivity tv, int row) {
        channels(tv).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    static String text(ChannelsActivity tv, View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void liveTvListsTheSyncedChannelsAndPlaysTheFirstWithItsGuide() throws Exception {
        ChannelsActivity tv = openLiveTv();

        assertEquals(5, channels(tv).getAdapter().getItemCount());
        assertTrue(playing(tv).endsWith("/demo/demo123/1001"));
        assertEquals("Harbour News 24", text(tv, tv.binding.channelNameText));
        await(() -> !text(tv, tv.binding.titleText).isEmpty());
        assertTrue(List.of("Morning Bulletin", "Business Desk", "World Tonight").contains(text(tv, tv.binding.titleText)));
        assertTrue(text(tv, tv.binding.durationText).contains(" – "));
    }

    @Test
    public void categoriesChosenInThePopupFilterTheList() throws Exception {
        ChannelsActivity tv = openLiveTv();

        tv.binding.playButton.performClick();
        await(() -> tv.findViewById(R.id.playerCapture).getVisibility() == View.VISIBLE);
        click(tv, "Sports");
        click(tv, tv.getString(R.string.done));

        await(() -> channels(tv).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tv.findViewById(R.id.playerCapture).getVisibility());
    }

    @Test
    public void searchKeepsTheChannelsWhoseNameMatches() throws Exception {
        ChannelsActivity tv = openLiveTv();
        TextView search = tv.findViewById(R.id.search);

        search.setText("sport");
        await(() -> channels(tv).getAdapter().getItemCount() == 2);
        search.setText("weather report");
        await(() -> channels(tv).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aPickedChannelPlaysWithItsNameAndTheSpinnerGoesAway() throws Exception {
        ChannelsActivity tv = openLiveTv();

        pick(tv, 2);

        assertTrue(playing(tv).endsWith("/1003"));
        assertEquals("Field Sport One", text(tv, tv.binding.emptyText));
        await(() -> tv.findViewById(R.id.playerLoadingIndicator).getVisibility() == View.GONE);
        assertFalse(tv.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aStreamThatCannotBeOpenedShowsThePlayError() throws Exception {
        ChannelsActivity tv = openLiveTv();
        int port = panel().port();
        panel().stop();
        try {
            pick(tv, 1);
            await(() -> tv.getString(R.string.player_play_error).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PanelServer.start(port);
        }
    }

    @Test
    public void theHeartFollowsTheFavouriteOfTheChannelShown() throws Exception {
        ChannelsActivity tv = openLiveTv();

        tv.binding.favoriteToggle.performClick();
        pick(tv, 1);
        await(() -> !tv.binding.favoriteToggle.isChecked());
        pick(tv, 0);
        await(() -> tv.binding.favoriteToggle.isChecked());
        tv.binding.favoriteToggle.performClick();
        pick(tv, 1);
        pick(tv, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(tv.binding.favoriteToggle.isChecked());
    }

    @Test
    public void theFavouritesPopupZapsToTheChosenChannel() throws Exception {
        ChannelsActivity tv = openLiveTv();
        pick(tv, 4);
        tv.binding.favoriteToggle.performClick();
        pick(tv, 0);

        tv.binding.menuButton.performClick();
        await(() -> find(windows(tv).get(0), "Little Lanterns") != null);
        ((View) find(windows(tv).get(0), "Little Lanterns").getParent()).performClick();

        await(() -> playing(tv).endsWith("/1005"));
    }

    @Test
    public void tappingThePlayerGoesFullScreenAndBackLeavesIt() throws Exception {
        ChannelsActivity tv = openLiveTv();

        tv.findViewById(R.id.channelsPlayerContainer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(tv.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tv.getRequestedOrientation());

        tv.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(tv.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tv.getRequestedOrientation());
        assertFalse(tv.isFinishing());
    }

    @Test
    public void theMenuOpensTheDrawerClosingItHidesTheKeyboardAndBackLeaves() throws Exception {
        ChannelsActivity tv = openLiveTv();
        InputMethodManager keyboard = (InputMethodManager) tv.getSystemService(Context.INPUT_METHOD_SERVICE);

        tv.binding.iconImage.performClick();
        settle(tv.binding.drawerLayout);
        assertTrue(tv.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        keyboard.showSoftInput(tv.findViewById(R.id.search), 0);
        tv.binding.drawerLayout.closeDrawers();
        settle(tv.binding.drawerLayout);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        tv.onBackPressed();
        assertTrue(tv.isFinishing());
    }

    @Test
    @Config(qualifiers = "large")
    public void onATvTheOnlyChosenCategoryIsNamedAndThePlayerFillsTheScreen() throws Exception {
        ChannelsActivity tv = openLiveTv();
        assertEquals("Welcome, demo", text(tv, ((ViewGroup) tv.findViewById(R.id.toolbarContainer)).getChildAt(3)));

        tv.binding.playButton.performClick();
        await(() -> tv.findViewById(R.id.playerCapture).getVisibility() == View.VISIBLE);
        click(tv, "Kids");
        await(() -> channels(tv).getAdapter().getItemCount() == 1);
        assertEquals("Kids", text(tv, tv.findViewById(R.id.channelCategoryText)));

        tv.findViewById(R.id.channelsPlayerContainer).performClick();
        assertTrue(tv.isFullscreen());
        assertTrue(tv.findViewById(R.id.dummyFocusView).isFocused());
    }
}
