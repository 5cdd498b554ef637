/*
 * Builds the main menu screen. It inflates a data binding titled with the stored username, wires
 * four menu options to activity launches or settings navigation, and wires a logout button to a
 * confirmation popup; each choice is logged to Firebase Analytics. On resume it checks a JSON
 * changelog for an update. A found update shows a dialog whose accept path requests storage
 * permission if needed, keeping the URL in pendingUpdateUrl until the result arrives, and then
 * downloads with an overlay shown. Views are found through an id-keyed cache that onDestroyView
 * clears.
 */
package com.lornevo.yunotv.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.databinding.MenuFragmentBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.UpdateDownloader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.net.URL;
import java.util.HashMap;

public final class MenuFragment extends Fragment implements TrackedScreen {
    /**
     * Reflected descriptor of the lazy analytics property, filled in by the static initializer;
     * getAnalytics reads index 0.
     */
    static final KProperty[] delegatedProperties;
    public MenuFragmentBinding binding;
    public AppPreferences prefs;
    /**
     * Built on the first getAnalytics call by AnalyticsInitializer, which needs the fragment to be
     * attached to an activity.
     */
    private final Lazy analyticsDelegate = LazyKt.lazy(new AnalyticsInitializer(this));
    /**
     * Set to true by performUpdate and never cleared in this class, so once a download starts,
     * this instance shows no further update dialog.
     */
    private boolean updating;
    /**
     * Holds the download URL while the storage permission request is pending, so
     * onRequestPermissionsResult can pick it up.
     */
    private URL pendingUpdateUrl;
    /**
     * Maps view ids to views of the current view hierarchy; it is emptied in onDestroyView.
     */
    private HashMap findViewCache;
    public static final MenuFragment.Companion Companion= new MenuFragment.Companion(null);

    /**
     * This and the bridge methods below let the listener classes in this package reach the
     * fragment's private members.
     */
    public static final NavController navController(MenuFragment fragment) {
        return fragment.findNavController();
    }

    public static final void doLogout(MenuFragment fragment, View it) {
        fragment.showLogoutPopup(it);
    }

    public static final void onUpdateFound(MenuFragment fragment, com.github.javiersantos.appupdater.objects.Update update) {
        fragment.showUpdateDialog(update);
    }

    public static final void trackSelection(MenuFragment fragment, String item) {
        fragment.logSelection(item);
    }

    public static final void downloadUpdate(MenuFragment fragment, URL url) {
        fragment.startUpdateDownload(url);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final FirebaseAnalytics getAnalytics() {
        Lazy analytics = this.analyticsDelegate;
        KProperty property = delegatedProperties[0];
        return (FirebaseAnalytics)analytics.getValue();
    }

    private final boolean isAppStore() {
        // Compares two fixed literals that differ, so this returns false and onResume checks for
        // updates on every resume.
        return Intrinsics.areEqual("trm", "appStore");
    }

    private final void showUpdateDialog(com.github.javiersantos.appupdater.objects.Update update) {
        // Skips the dialog while a download is in progress, since onResume rechecks for updates
        // each time.
        if (!this.updating) {
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog cannot be cancelled, so the user must pick update or cancel; cancel does
            // nothing, and the next resume can offer the update again.
            builder.setCancelable(false);
            builder.setTitle(R.string.update_available);
            builder.setPositiveButton(R.string.update, new UpdateDialogClickListener(this, update));
            builder.setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE);
            builder.setMessage(update.getReleaseNotes());
            builder.show();
        }
    }

    private final void startUpdateDownload(URL url) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        // A nonzero result means the permission is not granted. Example: without the permission,
        // the URL is saved and request code 101 is sent, and a grant leads
        // onRequestPermissionsResult to call performUpdate with the saved URL. If the permission
        // is already held, the download starts at once.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            this.pendingUpdateUrl = url;
            this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        } else {
            this.performUpdate(url);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView builds new views, so views cached from the old hierarchy must not
        // be reused.
        this.clearFindViewByIdCache();
    }

    private NavController findNavController() {
        return NavHostFragment.findNavController(this);
    }

    private final void showLogoutPopup(View it) {
        LogoutPopup popup = LogoutPopup.INSTANCE;
        // Anchors the popup to the layout's contentView; the check below throws if that view is
        // gone.
        ConstraintLayout contentView = (ConstraintLayout)this.findCachedViewById(ViewIds.contentView);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        popup.show(contentView, new LogoutConfirmAction(this));
    }

    private final void logSelection(String item) {
        // The item string fills both item_id and item_name, with a fixed content_type, under the
        // select_content event.
        FirebaseAnalytics analytics = this.getAnalytics();
        Bundle data = new Bundle();
        data.putString("item_id", item);
        data.putString("item_name", item);
        data.putString("content_type", "menu_option");
        analytics.logEvent("select_content", data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the menu checks the JSON changelog again.
        if (!this.isAppStore()) {
            this.checkForUpdate();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        MenuFragmentBinding menuBinding = MenuFragmentBinding.inflate(inflater, container, false);
        // prefs must be injected before this runs, or the check below throws; the username becomes
        // the binding's title.
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
        }

        menuBinding.setTitle(preferences.getUsername());
        Intrinsics.checkExpressionValueIsNotNull(menuBinding, "MenuFragmentBinding.infl\u2026 prefs.username\n        }");
        this.binding = menuBinding;
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return rootBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Empty arrays mean the request was cancelled
        if (requestCode == 101 && permissions.length > 0 && grantResults.length > 0
                && Intrinsics.areEqual(permissions[0], "android.permission.WRITE_EXTERNAL_STORAGE") && grantResults[0] == 0) {
            // Reached only for request code 101 from startUpdateDownload with the first permission
            // granted, where 0 is PERMISSION_GRANTED; a denial leaves pendingUpdateUrl set and
            // does nothing else.
            this.performUpdate(this.pendingUpdateUrl);
        }

    }

    private final void performUpdate(URL url) {
        // A null URL, such as a grant that arrives with no saved URL, is ignored.
        if (url != null) {
            // Needs the view to exist, because a missing overlay makes the check below throw.
            FrameLayout updatingContainer = (FrameLayout)this.findCachedViewById(ViewIds.updatingContainer);
            Intrinsics.checkExpressionValueIsNotNull(updatingContainer, "updatingContainer");
            updatingContainer.setVisibility(View.VISIBLE);
            // Marks the download as running so that showUpdateDialog stays silent.
            this.updating = true;
            FragmentActivity activity = this.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            // UpdateDownloader performs the download, and HideUpdatingCallback hides the overlay
            // when it is called back.
            UpdateDownloader.download(activity, url.toString(), new HideUpdatingCallback(this));
        }

    }

    private final void checkForUpdate() {
        // Reads a JSON changelog source; UpdateCheckListener forwards an available update to
        // showUpdateDialog through onUpdateFound.
        com.github.javiersantos.appupdater.AppUpdaterUtils updater = new com.github.javiersantos.appupdater.AppUpdaterUtils(this.getActivity());
        updater.setUpdateFrom(com.github.javiersantos.appupdater.enums.UpdateFrom.JSON);
        updater.setUpdateJSON("http://updates.example/check/app/changelog.json");
        updater.withListener(new UpdateCheckListener(this));
        updater.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because the cached lookup needs getView to return the view
        // made in onCreateView.
        View option = this.findCachedViewById(ViewIds.menuOptionWatchTv);
        ChannelsClickListener channelsListener = new ChannelsClickListener(this);
        option.setOnClickListener(channelsListener);
        option = this.findCachedViewById(ViewIds.menuOptionMovies);
        MoviesClickListener moviesListener = new MoviesClickListener(this);
        option.setOnClickListener(moviesListener);
        option = this.findCachedViewById(ViewIds.menuOptionSeries);
        SeriesClickListener seriesListener = new SeriesClickListener(this);
        option.setOnClickListener(seriesListener);
        option = this.findCachedViewById(ViewIds.menuOptionSettings);
        SettingsClickListener settingsListener = new SettingsClickListener(this);
        option.setOnClickListener(settingsListener);
        ImageButton logoutButton = (ImageButton)this.findCachedViewById(ViewIds.menuLogout);
        // doLogout is wrapped as a function reference and adapted to a click listener, so a tap
        // opens the logout popup.
        Function1 logoutAction = new DoLogoutReference(this);
        logoutButton.setOnClickListener(new FunctionClickListener(logoutAction));
    }

    /**
     * Returns null when the fragment has no view. A view found by id is cached, while an id absent
     * from the layout stores null and is searched again on each call.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    public void clearFindViewByIdCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    /**
     * Lets LogoutConfirmAction clear the logged-in flag; it throws if prefs were not injected.
     */
    public final AppPreferences getPrefs() {
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
        }

        return preferences;
    }

    static {
        // Describes the analytics property by name and getter signature for the
        // delegatedProperties array.
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MenuFragment.class), "analytics", "getAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;"))};
        delegatedProperties = properties;
    }
}
