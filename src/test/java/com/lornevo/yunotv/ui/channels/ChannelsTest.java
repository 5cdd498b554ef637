/*
 * Drives the live TV screen from start to finish. Every test enters it through openLiveTv, which
 * goes through the menu and waits for stream 1001 to play. The tests then act on the channel list,
 * the search box, the category popup, the favourites popup, the player and the drawer, and check
 * the stream path, the bound texts and view visibility. Most actions are followed by idling the
 * main looper or by AppTestSupport's polling await before their effects are checked. The static
 * helpers are shared by the tests here.
 */
package com.lornevo.yunotv.ui.channels;

import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.click;
import static com.lornevo.yunotv.AppTestSupport.find;
import static com.lornevo.yunotv.AppTestSupport.follow;
import static com.lornevo.yunotv.AppTestSupport.loggedInAndSynced;
import static com.lornevo.yunotv.AppTestSupport.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.VlcVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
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
        // The wait ends only when the player's path ends with the stream id, so the tests start
        // with playback under way.
        await(() -> playing(tv).endsWith("/1001"));
        return tv;
    }

    static String playing(ChannelsActivity tv) {
        // String.valueOf turns a null path into "null", so endsWith checks return false instead of
        // throwing while nothing plays.
        return String.valueOf(((VlcVideoView) tv.findViewById(R.id.channelsPlayer)).getCurrentPath());
    }

    static RecyclerView channels(ChannelsActivity tv) {
        return tv.findViewById(R.id.channelsList);
    }

    static void pick(ChannelsActivity tv, int row) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // must be on screen. Idling then runs the work the click posted.
        channels(tv).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    static void settle(DrawerLayout drawer) {
        // Ten frames of 100 ms move the clock one second in all. computeScroll is called after
        // each frame because nothing draws the view to step the drawer's scroller.
        for (int frame = 0; frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    static String text(ChannelsActivity tv, View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void liveTvListsTheSyncedChannelsAndPlaysTheFirstWithItsGuide() throws Exception {
        ChannelsActivity tv = openLiveTv();

        // Five synced channels are listed, and the stream path carries the user and password
        // segments before the stream id.
        assertEquals(5, channels(tv).getAdapter().getItemCount());
        assertTrue(playing(tv).endsWith("/demo/demo123/1001"));
        assertEquals("Harbour News 24", text(tv, tv.binding.channelNameText));
        // The guide title fills in after the channel name, so it is awaited and then accepted if
        // it matches any of three programme names.
        await(() -> !text(tv, tv.binding.titleText).isEmpty());
        assertTrue(List.of("Morning Bulletin", "Business Desk", "World Tonight").contains(text(tv, tv.binding.titleText)));
        // The duration shows a time range joined by an en dash.
        assertTrue(text(tv, tv.binding.durationText).contains(" – "));
    }

    @Test
    public void categoriesChosenInThePopupFilterTheList() throws Exception {
        ChannelsActivity tv = openLiveTv();

        // The play button opens the category popup, and the capture view becomes visible while it
        // is shown.
        tv.binding.playButton.performClick();
        await(() -> tv.findViewById(R.id.playerCapture).getVisibility() == View.VISIBLE);
        click(tv, "Sports");
        click(tv, tv.getString(R.string.done));

        // Choosing Sports and then done leaves two rows, and the popup's capture view is gone.
        await(() -> channels(tv).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tv.findViewById(R.id.playerCapture).getVisibility());
    }

    @Test
    public void searchKeepsTheChannelsWhoseNameMatches() throws Exception {
        ChannelsActivity tv = openLiveTv();
        TextView search = tv.findViewById(R.id.search);

        // The list filters as the text changes, with no submit needed.
        search.setText("sport");
        await(() -> channels(tv).getAdapter().getItemCount() == 2);
        InputMethodManager keyboard = (InputMethodManager) tv.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the check proves that the search action hides it.
        keyboard.showSoftInput(search, 0);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // A query that matches no name gives an empty list, not an error.
        search.setText("weather report");
        await(() -> channels(tv).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aPickedChannelPlaysWithItsNameAndTheSpinnerGoesAway() throws Exception {
        ChannelsActivity tv = openLiveTv();

        View spinner = tv.findViewById(R.id.playerLoadingIndicator);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Row 2 is the third channel, which must play stream 1003.
        channels(tv).findViewHolderForAdapterPosition(2).itemView.performClick();
        // One task at a time, to see the spinner between the player's buffering events.
        long end = System.currentTimeMillis() + 20000;
        // Tasks are run one at a time because a full idle could show and hide the spinner before
        // it is seen. The loop sleeps when the queue is empty to let the player post more, and
        // gives up after 20 s, leaving the assertion to fail.
        while (spinner.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        assertEquals(View.VISIBLE, spinner.getVisibility());
        await(() -> spinner.getVisibility() == View.GONE);

        assertTrue(playing(tv).endsWith("/1003"));
        // After a pick the channel name appears in emptyText and the drawer is closed.
        assertEquals("Field Sport One", text(tv, tv.binding.emptyText));
        assertFalse(tv.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aStreamThatCannotBeOpenedShowsThePlayError() throws Exception {
        ChannelsActivity tv = openLiveTv();
        // Even the stand-in's own host now goes through a proxy that is not there.
        String proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("http.proxyPort", "1");
        try {
            pick(tv, 1);
            // A stream that cannot be opened is reported as the player_play_error toast.
            await(() -> tv.getString(R.string.player_play_error).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so that later tests run with the proxy settings they had before.
            System.clearProperty("http.nonProxyHosts");
            System.setProperty("http.proxyPort", proxyPort);
        }
    }

    @Test
    public void theHeartMarksTheChannelShownAsFavouriteAndUnmarksIt() throws Exception {
        ChannelsActivity tv = openLiveTv();

        // The first click marks the channel now shown (row 0). Picking row 1 must show an
        // unchecked heart and row 0 a checked one, so the heart follows the channel on screen.
        tv.binding.favoriteToggle.performClick();
        pick(tv, 1);
        await(() -> !tv.binding.favoriteToggle.isChecked());
        pick(tv, 0);
        await(() -> tv.binding.favoriteToggle.isChecked());

        // Unmarking leaves no favourites, so the popup shows the not_found text.
        tv.binding.favoriteToggle.performClick();
        tv.binding.menuButton.performClick();
        await(() -> find(windows(tv).get(0), tv.getString(R.string.not_found)) != null);
    }

    /** Marks the channel of the row as favourite, then picks the first row. */
    static void markFavourite(ChannelsActivity tv, int row) {
        // The row is picked before the toggle so that the heart applies to that row's channel;
        // going back to row 0 makes a later zap to it visible.
        pick(tv, row);
        tv.binding.favoriteToggle.performClick();
        pick(tv, 0);
    }

    /** Opens the favourites popup and taps the named channel in it. */
    static void zapTo(ChannelsActivity tv, String name) {
        tv.binding.menuButton.performClick();
        // The popup fills in after the click, so the name is awaited in the first window that
        // windows returns; the click goes to the name's parent, the row.
        await(() -> find(windows(tv).get(0), name) != null);
        ((View) find(windows(tv).get(0), name).getParent()).performClick();
    }

    @Test
    public void theFavouritesPopupZapsToTheChosenChannel() throws Exception {
        ChannelsActivity tv = openLiveTv();
        // Row 4 is Little Lanterns, stream 1005.
        markFavourite(tv, 4);

        zapTo(tv, "Little Lanterns");

        await(() -> playing(tv).endsWith("/1005"));
    }

    @Test
    public void aFavouriteMarkedAfterACategoryChangeIsLookedUpOutsideItAndPlayed() throws Exception {
        ChannelsActivity tv = openLiveTv();
        // Row 2 (Field Sport One, 1003) is playing when the filter is narrowed to Kids, which
        // leaves one row and no not_found text.
        pick(tv, 2);
        tv.binding.playButton.performClick();
        await(() -> tv.findViewById(R.id.playerCapture).getVisibility() == View.VISIBLE);
        click(tv, "Kids");
        click(tv, tv.getString(R.string.done));
        await(() -> channels(tv).getAdapter().getItemCount() == 1);
        assertNull(find(tv.getWindow().getDecorView(), tv.getString(R.string.not_found)));
        // The heart marks 1003 even though it is outside the chosen category; picking row 0 then
        // plays the Kids channel.
        click(tv, "♡");
        pick(tv, 0);

        zapTo(tv, "Field Sport One");

        // The favourite is found and played although the filtered list does not contain it.
        await(() -> playing(tv).endsWith("/1003"));
        assertEquals("Field Sport One", text(tv, tv.binding.channelNameText));
    }

    @Test
    public void tappingThePlayerGoesFullScreenAndBackLeavesIt() throws Exception {
        ChannelsActivity tv = openLiveTv();

        View screen = tv.findViewById(R.id.channelsContainer);
        View player = tv.findViewById(R.id.channelsPlayerContainer);
        // The windowed height is taken before the change so that it can be compared after back.
        int windowedHeight = player.getHeight();

        player.performClick();
        // 1.5 s of idle lets the switch settle. In full screen the activity asks for landscape and
        // the player takes the container's height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(tv.isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tv.getRequestedOrientation());
        assertEquals(screen.getHeight(), player.getHeight());

        // Back leaves full screen and restores height and portrait, and the activity does not
        // finish.
        tv.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(tv.isFullscreen());
        assertEquals(windowedHeight, player.getHeight());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tv.getRequestedOrientation());
        assertFalse(tv.isFinishing());
    }

    @Test
    public void theMenuOpensTheDrawerClosingItHidesTheKeyboardAndBackLeaves() throws Exception {
        ChannelsActivity tv = openLiveTv();
        InputMethodManager keyboard = (InputMethodManager) tv.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The icon opens the drawer; settle is needed before isDrawerOpen reports the end state.
        tv.binding.iconImage.performClick();
        settle(tv.binding.drawerLayout);
        assertTrue(tv.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        keyboard.showSoftInput(tv.findViewById(R.id.search), 0);
        // Closing the drawer must hide the keyboard that was shown on the search field.
        tv.binding.drawerLayout.closeDrawers();
        settle(tv.binding.drawerLayout);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // The pause button finishes the activity.
        tv.binding.pauseButton.performClick();
        assertTrue(tv.isFinishing());
    }

    @Test
    @Config(qualifiers = "large")
    public void onATvTheOnlyChosenCategoryIsNamedAndThePlayerFillsTheScreen() throws Exception {
        ChannelsActivity tv = openLiveTv();
        // On a large screen the fourth toolbar child carries the welcome line.
        assertEquals("Welcome, demo", text(tv, ((ViewGroup) tv.findViewById(R.id.toolbarContainer)).getChildAt(3)));

        tv.binding.playButton.performClick();
        await(() -> tv.findViewById(R.id.playerCapture).getVisibility() == View.VISIBLE);
        click(tv, "Kids");
        // On this layout a category choice applies without pressing done, and the single chosen
        // category is named above the list.
        await(() -> channels(tv).getAdapter().getItemCount() == 1);
        assertEquals("Kids", text(tv, tv.findViewById(R.id.channelCategoryText)));

        // Full screen takes effect at once here, with no idle, and focus moves to dummyFocusView.
        tv.findViewById(R.id.channelsPlayerContainer).performClick();
        assertTrue(tv.isFullscreen());
        assertTrue(tv.findViewById(R.id.dummyFocusView).isFocused());
    }
}
