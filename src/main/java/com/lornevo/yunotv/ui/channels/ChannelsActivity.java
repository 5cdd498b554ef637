/*
 * Channel-browsing screen that inflates a data-bound layout, wires click, key, search and drawer
 * listeners, and binds ChannelsViewModel LiveData to the layout and to a side-menu list. It also
 * drives a video player view. onCreate must run setupBinding before setupViewModel, because the
 * latter reads binding and the injected fields prefs, categorySelection, appExecutors and
 * viewModelFactory. The adapter and both popups live in property delegates keyed by
 * delegateProperties. Search filtering, scrolling to a channel and reloading run their work on
 * newly started threads.
 */
package com.lornevo.yunotv.ui.channels;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.HomeBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.ui.channels.category.CategoryPopup;
import com.lornevo.yunotv.ui.favorites.FavoritesPopup;
import com.lornevo.yunotv.util.AdapterProperty;
import com.lornevo.yunotv.util.AdapterPropertyFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.vlc.VlcVideoView;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.MediaType;

import java.util.HashMap;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChannelsActivity extends BaseOrientationActivity implements TrackedScreen {

	/**
	 * Used as the data-binding component and also handed to the adapter and popups, so they all
	 * share one instance.
	 */
	private final BindingComponent         eventBridge = new BindingComponent(this);
	/**
	 * Backing delegates for the adapter, the categories popup and the favorites popup. The
	 * accessors read and write them with delegateProperties entries 0, 1 and 2 respectively.
	 */
	private final AdapterProperty adapterDelegate = AdapterPropertyFactory.create(this);
	private final AdapterProperty categoriesDialogDelegate = AdapterPropertyFactory.create(this);
  private final AdapterProperty favoritesDialogDelegate = AdapterPropertyFactory.create(this);
  public HomeBinding binding;
  public ChannelsViewModel viewModel;

  public MapViewModelFactory viewModelFactory;
  public AppExecutors        appExecutors;
  public AppPreferences      prefs;
  public CategoryState       categorySelection;
	/**
	 * Adapter position of the highlighted row, or -1 after resetSelection; whenever it changes,
	 * both the old and the new position are redrawn.
	 */
	private int     focusedPosition;
	private boolean channelsVisible      = true;
	private boolean fullscreen;
	private boolean searchActive;
	/**
	 * Lazily created map from view id to view, filled by findViewCached.
	 */
	private HashMap viewCache;

	@Override protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setupBinding();
		setupViewModel();
  }


	private void setupBinding() {
		// eventBridge is passed as the binding component. The result is cast to HomeBinding, which
		// throws ClassCastException if the layout yields another binding class.
		ViewDataBinding contentView = DataBindingUtil.setContentView(
        this, R.layout.channels_activity, eventBridge);

		binding = (HomeBinding) contentView;

		binding.setFullscreenHandler(new RefreshChannelsAction(this));
		binding.setPauseHandler(new BackPressAction(this));
		binding.setPlayHandler(new ShowChannelsAction(this));
		binding.setStopHandler(new FavoritesOverlayAction(binding, this));
		binding.setChannelListener(new FavoriteButtonListener(binding, this));
		binding.setFavorite(Boolean.valueOf(Intrinsics.areEqual("category", (Object) "dialog")));

		// Runs after setContentView so that the player view can be found.
		setupPlayer();
  }

	private void setupViewModel() {
		// ViewModelProviders scopes the ViewModel to this activity, so the same instance is
		// returned after a configuration change.
		ChannelsViewModel viewModel = (ChannelsViewModel) ViewModelProviders.of(this, viewModelFactory)
        .get(ChannelsViewModel.class);
    // categorySelection and prefs are dereferenced here, so they must be assigned before onCreate.
    viewModel.setSelectedCategories(categorySelection.getSelectedCategories());
		this.viewModel = viewModel;
		// Setting the lifecycle owner lets the LiveData values bound below update the layout.
		binding.setLifecycleOwner(this);
    binding.setChannelName(prefs.getUsername());
    binding.setEpgListing(viewModel.getEpgListing());
		binding.setLoading(viewModel.getFavoriteState());

    // channelResource follows whatever LiveData ChannelListTransformer returns for the latest
    // channels value, and switches source each time the channels value changes.
    binding.setChannelResource(Transformations.switchMap(
        viewModel.getChannels(), new ChannelListTransformer(this)::apply));

    // The adapter must be stored before the list lookup below, because getAdapter reads it back
    // from the delegate.
    setAdapter(new ChannelsLateralMenuAdapter(eventBridge, appExecutors, new ChannelClickHandler(this)));
    RecyclerView list = (RecyclerView) findViewCached(ViewIds.channelsList);
    list.setAdapter(getAdapter());
    viewModel.getChannels().observe(this, new ChannelsDataObserver(this));

		if (isTv()) {
			viewModel.getCategoryLabel().observe(this, new CategoryLabelObserver(this));
    }
    ChannelsActivity activity = this;
    ChannelsFullScreenKt.setFullScreenTransitions(activity);

    ToggleButton loveChannel = (ToggleButton) activity.findViewCached(ViewIds.loveChannel);
    UtilsKt.attachCheckAnimation(loveChannel);
    // Popups are built after viewModel is assigned, because initDialogs passes it to
    // CategoryPopup.
    initDialogs();

    setupDrawerListener();
    setupSearch();
  }

	private void initDialogs() {
		AppExecutors executors = appExecutors;
		BindingComponent events = eventBridge;
    ChannelsViewModel channelsViewModel = viewModel;
		setCategoriesDialog(new CategoryPopup(this, executors, channelsViewModel, isTv(), events));
		setFavoritesDialog(new FavoritesPopup(this, MediaType.CHANNEL, eventBridge, viewModelFactory,
                                              appExecutors, new ChannelSelectedHandler(this)));
  }

	private void setupDrawerListener() {
		DrawerLayout drawers = binding.drawerLayout;
		if (drawers != null) { drawers.addDrawerListener(new DrawerKeyboardHider(this)); }
  }

	private void setupSearch() {
    // All three lookups return the same cached EditText, which receives an editor-action listener,
    // a key listener and a text watcher.
    EditText editService = (EditText) findViewCached(ViewIds.search);
    editService.setOnEditorActionListener(new SearchEditorActionListener(this));

    EditText editService2 = (EditText) findViewCached(ViewIds.search);
    editService2.setOnKeyListener(new SearchKeyListener(this));

    EditText editService3 = (EditText) findViewCached(ViewIds.search);
    editService3.addTextChangedListener(new SearchTextWatcher(this));
  }

	private void setupPlayer() {
		LoadingIndicatorToggle loadingIndicator = new LoadingIndicatorToggle(this);

		((VlcVideoView) findViewCached(ViewIds.channelsPlayer))
        .setMediaListenerEvent(new PlayerEventListener(this, loadingIndicator));
  }

	/**
	 * Kotlin property references for adapter, categoriesDialog and favoritesDialog at indexes 0, 1
	 * and 2. The accessors pass them to the delegates, so each index must stay matched to its
	 * accessor.
	 */
	static final  KProperty[] delegateProperties;

	static {
		KProperty[] properties = new KProperty[3];
		MutablePropertyReference1Impl adapterProperty = new MutablePropertyReference1Impl(
        Reflection.getOrCreateKotlinClass(ChannelsActivity.class), "adapter",
        "getAdapter()Lcom/lornevo/yunotv/ui/channels/ChannelsAdapter;");
		Reflection.mutableProperty1(adapterProperty);
		properties[0] = adapterProperty;
		MutablePropertyReference1Impl categoriesDialogProperty = new MutablePropertyReference1Impl(
        Reflection.getOrCreateKotlinClass(ChannelsActivity.class), "categoriesDialog",
        "getCategoriesDialog()Lcom/lornevo/yunotv/ui/channels/category/ChannelsCategoriesDialog;");
		Reflection.mutableProperty1(categoriesDialogProperty);
		properties[1] = categoriesDialogProperty;
		MutablePropertyReference1Impl favoritesDialogProperty = new MutablePropertyReference1Impl(
        Reflection.getOrCreateKotlinClass(ChannelsActivity.class), "favoritesDialog",
        "getFavoritesDialog()Lcom/lornevo/yunotv/ui/favorites/FavoritesDialog;");
		Reflection.mutableProperty1(favoritesDialogProperty);
		properties[2] = favoritesDialogProperty;
		delegateProperties = properties;
	}

	@Override
	public void onBackPressed() {
		// In fullscreen, Back clicks the player container instead of leaving the screen; otherwise
		// the default back handling runs.
		if (fullscreen) {
			((RelativeLayout) findViewCached(ViewIds.channelsPlayerContainer)).performClick();
    } else {
			super.onBackPressed();
    }
  }

	private void selectChannel(Channel channel, View fullscreenTip) {
		// Choosing the channel that is already bound, on TV and outside fullscreen, clicks the
		// player container. Any other choice binds the channel, sends its id to the view model,
		// closes the drawers and moves the highlight to the clicked row.
		if ( Intrinsics.areEqual(binding.getChannel(), channel) && isTv() && !fullscreen) {
			((RelativeLayout) findViewCached(ViewIds.channelsPlayerContainer)).performClick();
    } else {
			binding.setChannel(channel);
			viewModel.selectChannel(channel.getId());
			closeDrawers();
			rememberPosition(fullscreenTip);
    }
  }

	private void rememberPosition(View v) {
		// Redraws the previously highlighted row and then the new one, so both pick up the change;
		// for example, moving from 3 to 5 notifies 3 and then 5.
		getAdapter().notifyItemChanged(focusedPosition);
		focusedPosition = ((RecyclerView) findViewCached(ViewIds.channelsList)).getChildAdapterPosition(v);
		getAdapter().notifyItemChanged(focusedPosition);
  }

	/**
	 * Returns the view for an id and calls findViewById only on a cache miss. A null result is
	 * stored as null, so later calls look it up again.
	 */
	public View findViewCached(int v) {
		if (viewCache == null) { viewCache = new HashMap(); }
		View view = (View) viewCache.get(v);
		if (view == null) {
			view = findViewById(v);
			viewCache.put(v, view);
    }
		return view;
  }

	/**
	 * Returns binding, or throws an uninitialized-property exception when it is null, so the
	 * return null after the throw is never reached.
	 */
	public final com.lornevo.yunotv.databinding.HomeBinding getAppOrientation() {
		HomeBinding homeBinding = binding;
		if (homeBinding != null) {
			return homeBinding;
    } else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			return null;
    }
  }

	public final ChannelsViewModel getViewModel() {
		return viewModel;
	}

	public final boolean isFullscreen() {
		return fullscreen;
	}

	public final void setFullscreen(boolean value) {
		fullscreen = value;
	}

	private boolean isTv() {
		return UtilsKt.isTv(this);
  }

	/**
	 * Null input is ignored. Otherwise ChannelLoader runs on a new non-daemon thread that starts
	 * at once with the default priority.
	 */
	private void searchChannels(String category) {
		if (category != null) {
			ThreadsKt.thread(true, false, null, null, -1, new ChannelLoader(this, category));
    }
  }

	/**
	 * Null clicks and focuses the first list row on the calling thread, while a value starts
	 * ScrollToChannelTask on a new thread.
	 */
	private void scrollOrFilter(String category) {
		if (category == null) {
			RecyclerView channelsList = (RecyclerView) findViewCached(ViewIds.channelsList);
			UtilsKt.clickAndFocusItem(channelsList, 0);
    } else {
			ThreadsKt.thread(true, false, null, null, -1, new ScrollToChannelTask(this, category));
    }
  }

	private void openDrawer() {
		DrawerLayout drawers = binding.drawerLayout;
		if (drawers != null) { drawers.openDrawer(GravityCompat.START); }
  }

	private void closeDrawers() {
		DrawerLayout drawers = binding.drawerLayout;
		if (drawers != null) { drawers.closeDrawers(); }
  }

	private void reloadChannels() {
		ThreadsKt.thread(true, false, null, null, -1, new CaptureFrameTask(this));
  }

	/**
	 * Reads the search text and optionally hides the keyboard for the given view's window. It then
	 * passes the text to the view model and clears the highlighted row.
	 */
	private void clearSearchInput(View v, boolean handleEnter) {
    EditText editText = (EditText) findViewCached(ViewIds.search);
    String query = String.valueOf(editText != null ? editText.getText() : null);

		if (handleEnter) {
			IBinder token = v.getWindowToken();
			hideKeyboardFrom(token);
    }
		viewModel.setSearchQuery(query);
		resetSelection();
  }

	private void resetSelection() {
		getAdapter().setSelectedChannel((Channel) null);
		// The last highlighted row is redrawn before the index is dropped to -1; in the reverse
		// order the notify would target position -1.
		getAdapter().notifyItemChanged(focusedPosition);
		focusedPosition = -1;
  }

	private void hideKeyboardFrom(IBinder from) {
		Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
		// The system service is used only if it really is an InputMethodManager; otherwise the
		// keyboard is left as it is.
		if (!(service instanceof InputMethodManager)) { service = null; }
    InputMethodManager manager = (InputMethodManager) service;
		if (manager != null) { manager.hideSoftInputFromWindow(from, 0); }
  }

	private ChannelsLateralMenuAdapter getAdapter() {
		return (ChannelsLateralMenuAdapter) adapterDelegate.getValue(this, delegateProperties[0]);
  }

	private void setAdapter(ChannelsLateralMenuAdapter s) {
		adapterDelegate.setValue(this, delegateProperties[0], s);
  }

	private com.lornevo.yunotv.ui.favorites.FavoritesPopup getFavoritesDialog() {
		return (com.lornevo.yunotv.ui.favorites.FavoritesPopup) favoritesDialogDelegate
        .getValue(this, delegateProperties[2]);
  }

	private void setFavoritesDialog(com.lornevo.yunotv.ui.favorites.FavoritesPopup s1) {
		favoritesDialogDelegate.setValue(this, delegateProperties[2], s1);
  }

	private CategoryPopup getCategoriesDialog() {
		return (CategoryPopup) categoriesDialogDelegate.getValue(this, delegateProperties[1]);
	}

	private void setCategoriesDialog(CategoryPopup value) {
		categoriesDialogDelegate.setValue(this, delegateProperties[1], value);
	}


	/**
	 * The static bridges from here on expose private methods and flags to other classes, each
	 * forwarding straight to the matching member.
	 */
	public static final ChannelsLateralMenuAdapter adapterOf(ChannelsActivity activity) {
		return activity.getAdapter();
	}

	public static final CategoryPopup categoriesDialogOf(ChannelsActivity activity) {
		return activity.getCategoriesDialog();
	}

	public static final FavoritesPopup favoritesDialogOf(ChannelsActivity activity) {
		return activity.getFavoritesDialog();
	}

	public static final void openDrawerOf(ChannelsActivity activity) { activity.openDrawer(); }

	public static final void reloadChannelsOf(ChannelsActivity activity) { activity.reloadChannels();}

	public static final void resetSelectionOf(ChannelsActivity activity) { activity.resetSelection();}

	public static final void onChannelSelected(ChannelsActivity activity, Channel channel, View view) {
		activity.selectChannel(channel, view);
	}

	public static final void filterChannels(ChannelsActivity activity, String query) {
		activity.searchChannels(query);
	}

	public static final void scrollToChannel(ChannelsActivity activity, String category) {
		activity.scrollOrFilter(category);
	}

	public static final boolean isChannelsVisible(ChannelsActivity activity) {
		return activity.channelsVisible;
	}

	public static final void setChannelsVisible(ChannelsActivity activity, boolean value) {
		activity.channelsVisible = value;
	}

	public static final boolean isSearchActive(ChannelsActivity activity) {
		return activity.searchActive;
	}

	public static final void submitSearch(ChannelsActivity activity, View view, boolean hideKeyboard) {
		activity.clearSearchInput(view, hideKeyboard);
	}

	// Default-argument bridge: bit 1 of the mask means hideKeyboard falls back to true.
	static void submitSearch$default(ChannelsActivity activity, View view, boolean hideKeyboard, int mask, Object unused) {
		activity.clearSearchInput(view, (mask & 2) != 0 ? true : hideKeyboard);
	}

	public static final void setSearchActive(ChannelsActivity activity, boolean value) {
		activity.searchActive = value;
	}

	public static final void hideKeyboard(ChannelsActivity activity, IBinder token) {
		activity.hideKeyboardFrom(token);
	}

}
