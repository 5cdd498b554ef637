/*
 * Robolectric tests of the sync screen shown after logging in. The first test records the progress
 * values from the fragment's view model and checks that they rise strictly to 100 before the menu
 * opens. The second test removes the active network, waits for the overlay, then restores the
 * network and expects the menu to open. The third test points the server at loopback and expects a
 * snackbar while the sync screen stays. Each test launches its own activity and polls its
 * conditions with await.
 */
package com.lornevo.yunotv.ui.sync;

import static com.lornevo.yunotv.AppTestSupport.PASSWORD;
import static com.lornevo.yunotv.AppTestSupport.USER;
import static com.lornevo.yunotv.AppTestSupport.await;
import static com.lornevo.yunotv.AppTestSupport.destination;
import static com.lornevo.yunotv.AppTestSupport.launch;
import static com.lornevo.yunotv.AppTestSupport.logIn;
import static com.lornevo.yunotv.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Test
    public void progressRisesToTheMaximumThenTheMenuOpens() throws Exception {
        Activity main = launch();
        logIn(main, USER, PASSWORD);
        // The view model can only be observed once the fragment is on screen.
        await(() -> shown(main) instanceof SyncFragment);
        List<Integer> progress = new ArrayList<>();
        ((SyncFragment) shown(main)).viewModel.getProgressPercent().observeForever(value -> {
            progress.add(value);
            // A value below 100 that arrives after navigation has left the sync destination fails
            // here, so the menu must not open before progress reaches 100.
            assertTrue(value == 100 || Navigation.findNavController(main, R.id.nav_host).getCurrentDestination().getId() == R.id.syncFragment);
        });

        await(() -> destination(main) == R.id.menuFragment);

        assertEquals(100, (int) progress.get(progress.size() - 1));
        // Each value must be strictly greater than the previous one: [10, 40, 100] passes, while a
        // repeated value such as [10, 10, 100] fails.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i) > progress.get(i - 1));
        }
    }

    @Test
    public void withoutNetworkTheOverlayShowsUntilItIsBack() throws Exception {
        Activity main = launch();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original info is kept so that the same network can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network info makes the shadowed ConnectivityManager report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        logIn(main, USER, PASSWORD);
        await(() -> destination(main) == R.id.syncFragment && overlay(main).isShown());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The restored network is announced with the connectivity broadcast, so receivers
        // registered for that action can check the network again.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        await(() -> destination(main) == R.id.menuFragment);
    }

    /** The no-network overlay (state_network_error) included in the sync screen. */
    private static View overlay(Activity main) {
        // This depends on layout order: if syncContainer gains or reorders children, index 1
        // returns another view or null.
        return ((ViewGroup) main.findViewById(R.id.syncContainer)).getChildAt(1);
    }

    @Test
    public void aFailingServerShowsTheErrorAndStays() throws Exception {
        // The user is marked as logged in before launch, so this test reaches sync without going
        // through logIn.
        AppPreferences prefs = ((YunoApp) RuntimeEnvironment.getApplication()).settings;
        prefs.setUsername(USER);
        prefs.setPassword(PASSWORD);
        prefs.setUserLogged(true);
        Activity main = launch();
        // A loopback address makes the sync request fail locally instead of reaching a real
        // server.
        prefs.setServerURL("http://127.0.0.1:9/");

        Navigation.findNavController(main, R.id.nav_host).navigate(R.id.startSync);

        // A snackbar_text view exists only while a Snackbar is shown, so its presence means the
        // failure was reported.
        await(() -> main.findViewById(R.id.snackbar_text) != null);
        assertEquals(R.id.syncFragment, destination(main));
    }
}
