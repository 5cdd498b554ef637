/*
 * Series browsing screen: onCreate inflates the data-bound layout and wires the click commands,
 * then gets the view model and sets up the category drawer list, the series grid and the search
 * field. Category and series results arrive through LiveData observers that submit them to two
 * adapters held in property delegates. Searches read the search field and hand the query to the
 * view model. Picking a series opens its detail screen, and a favorite chosen in the favorites
 * screen returns through onActivityResult and is looked up on a background thread.
 */
package com.lornevo.yunotv.ui.series;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SeriesBindingBase;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.actions.CategoryAdapter;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.favorites.FavoritesActivity;
import com.lornevo.yunotv.ui.series.detail.SeriesDetailActivity;
import com.lornevo.yunotv.util.AdapterProperty;
import com.lornevo.yunotv.util.AdapterPropertyFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Series;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class SeriesActivity extends BaseOrientationActivity implements TrackedScreen {
    /**
     * Property references handed to the two adapter delegates; index 0 belongs to the category
     * adapter and index 1 to the series adapter, and each getter and setter must use the matching
     * index.
     */
    static final KProperty[] delegatedProperties;
    private SeriesBindingBase binding;
    private SeriesListViewModel viewModel;
    /**
     * Created on the first lookup in findCachedViewById and never cleared.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * These three public fields are written by SeriesActivityInjector and must be set before
     * onCreate reaches initViewModel, which reads them.
     */
    public MapViewModelFactory viewModelFactory;
    public AppExecutors appExecutors;
    public AppPreferences prefs;
    /**
     * One binding component shared by the layout binding and both adapters.
     */
    private final BindingComponent dataBindingComponent = new BindingComponent(this);
    private final AdapterProperty categoryAdapterDelegate = AdapterPropertyFactory.create(this);
    private final AdapterProperty seriesAdapterDelegate = AdapterPropertyFactory.create(this);
    /**
     * Read by CategoriesObserver to decide whether a favorites row heads the category list.
     */
    private final boolean categoryMode = Intrinsics.areEqual("category", "category");

    static {
        // Builds the references once per class load, before any instance uses the delegates.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl categoryAdapterProperty = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SeriesActivity.class), "categoryAdapter",
                "getCategoryAdapter()Lcom/lornevo/yunotv/ui/common/CheckableCategoryAdapter;");
        Reflection.mutableProperty1(categoryAdapterProperty);
        properties[0] = categoryAdapterProperty;
        MutablePropertyReference1Impl seriesAdapterProperty = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SeriesActivity.class), "seriesAdapter",
                "getSeriesAdapter()Lcom/lornevo/yunotv/ui/series/SeriesAdapter;");
        Reflection.mutableProperty1(seriesAdapterProperty);
        properties[1] = seriesAdapterProperty;
        delegatedProperties = properties;
    }

    private final void hideKeyboard(IBinder windowToken) {
        Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
        // The safe cast leaves manager null if the service is missing or of another type, and then
        // the keyboard is simply not hidden.
        InputMethodManager manager = (InputMethodManager) (!(systemService instanceof InputMethodManager) ? null
                : systemService);
        if (manager != null) {
            manager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * The query always comes from the search field; the view argument only supplies the window
     * token for hiding the keyboard.
     */
    private final void searchFromView(View view, boolean shouldHideKeyboard) {
        EditText search = (EditText) findCachedViewById(ViewIds.search);
        String query = search.getText().toString();
        if (shouldHideKeyboard) {
            hideKeyboard(view.getWindowToken());
        }
        // Every call searches, including with an empty query when the field is cleared.
        viewModel.search(query);
    }

    private final void setCategoryAdapter(CategoryAdapter adapter) {
        categoryAdapterDelegate.setValue(this, delegatedProperties[0], adapter);
    }

    /**
     * These static accessors let the package's helper classes reach this activity's private
     * members.
     */
    public static final void access$closeDrawer(SeriesActivity activity) {
        activity.closeDrawer();
    }

    public static final void access$searchFromView(SeriesActivity activity, View view, boolean shouldHideKeyboard) {
        activity.searchFromView(view, shouldHideKeyboard);
    }

    // Bit 2 of the mask selects the default value (true) for shouldHideKeyboard
    static void searchFromView$default(SeriesActivity activity, View view, boolean shouldHideKeyboard, int mask,
            Object marker) {
        // Example: the editor-action and Enter listeners pass false with mask 2, so the keyboard
        // is hidden; a mask of 0 would keep the false.
        activity.searchFromView(view, (mask & 2) != 0 ? true : shouldHideKeyboard);
    }

    public static final void access$openSeriesDetail(SeriesActivity activity, Series series, ImageView image) {
        activity.openSeriesDetail(series, image);
    }

    // Bit 2 of the mask selects the default value (null) for image
    static void openSeriesDetail$default(SeriesActivity activity, Series series, ImageView image, int mask,
            Object marker) {
        // FavoriteLookupAction passes mask 2, so its detail screen opens with a null image.
        activity.openSeriesDetail(series, (mask & 2) != 0 ? null : image);
    }

    private final void setSeriesAdapter(SeriesListAdapter adapter) {
        seriesAdapterDelegate.setValue(this, delegatedProperties[1], adapter);
    }

    /**
     * The series travels to the detail screen as the EXTRAS_SERIES extra, so Series has to be a
     * type an Intent extra accepts.
     */
    private final void openSeriesDetail(Series series, ImageView image) {
        Intent intent = new Intent(this, SeriesDetailActivity.class);
        intent.putExtra("EXTRAS_SERIES", series);
        startActivity(intent);
    }

    /**
     * A null id, as when the result carries no extra, is ignored.
     */
    private final void onFavoriteIdSelected(String favoriteId) {
        if (favoriteId != null) {
            // Starts a new non-daemon thread right away so the view model lookup does not block
            // the main thread.
            ThreadsKt.thread(true, false, null, null, -1, new FavoriteLookupAction(this, favoriteId));
        }
    }

    public static final CategoryAdapter access$getCategoryAdapter$p(SeriesActivity activity) {
        return activity.getCategoryAdapter();
    }

    public static final boolean access$getCategoryMode$p(SeriesActivity activity) {
        return activity.categoryMode;
    }

    public static final SeriesListAdapter access$getSeriesAdapter$p(SeriesActivity activity) {
        return activity.getSeriesAdapter();
    }

    public static final SeriesListViewModel access$getViewModel$p(SeriesActivity activity) {
        return activity.viewModel;
    }

    public static final void access$openFavorites(SeriesActivity activity) {
        activity.openFavorites();
    }

    public static final void access$openDrawer(SeriesActivity activity) {
        activity.openDrawer();
    }

    /**
     * Requires initBinding to have run, since it fills the binding and the setup steps look up
     * views in the inflated layout.
     */
    private final void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesListViewModel.class);
        SeriesBindingBase binding = this.binding;
        // With the activity as lifecycle owner, the bound LiveData values update the layout as
        // they change.
        binding.setLifecycleOwner(this);
        binding.setTitle(prefs.getUsername());
        binding.setSubtitle(viewModel.getQuery());
        binding.setSeriesResource(viewModel.getSeriesResults());
        binding.setLoading(viewModel.isSearching());
        // Each setup step below reads viewModel, so it has to be assigned first.
        setupCategories();
        setupSeries();
        setupSearch();
    }

    private final void initBinding() {
        // Inflates series_activity as the content view; findCachedViewById only finds views after
        // this.
        binding = DataBindingUtil.setContentView(this, R.layout.series_activity, this.dataBindingComponent);
        SeriesBindingBase binding = this.binding;
        // The item-click slot opens the drawer, retry goes back, and the menu opens favorites.
        binding.setOnItemClick(new DrawerOpenCommand(this));
        binding.setOnRetryClick(new BackPressCommand(this));
        binding.setOnMenuClick(new FavoritesOpenCommand(this));
        binding.setVisible(Boolean.valueOf(Intrinsics.areEqual("category", "dialog")));
    }

    /**
     * Does nothing when the layout has no drawer view.
     */
    private final void closeDrawer() {
        DrawerLayout layout = (DrawerLayout) findCachedViewById(ViewIds.drawerLayout);
        if (layout != null) {
            layout.closeDrawers();
        }
    }

    private final CategoryAdapter getCategoryAdapter() {
        return (CategoryAdapter) categoryAdapterDelegate.getValue(this, delegatedProperties[0]);
    }

    private final SeriesListAdapter getSeriesAdapter() {
        return (SeriesListAdapter) seriesAdapterDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * The adapter starts from the view model's selected categories and reports checks through
     * CategoryToggleAction.
     */
    private final void setupCategories() {
        List<Category> selectedCategories = viewModel.getSelectedCategories();
        setCategoryAdapter(new CategoryAdapter(MediaType.SERIES, dataBindingComponent, selectedCategories, appExecutors,
                new CategoryToggleAction(this)));
        RecyclerView categoryList = (RecyclerView) findCachedViewById(ViewIds.categoryList);
        categoryList.setAdapter(getCategoryAdapter());
        // Observed with the activity as owner, so updates stop once it is destroyed.
        viewModel.getCategories().observe(this, new CategoriesObserver<>(this));
    }

    private final void setupSearch() {
        ((EditText) findCachedViewById(ViewIds.search)).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((EditText) findCachedViewById(ViewIds.search)).setOnKeyListener(new SearchKeyListener(this));
        ((EditText) findCachedViewById(ViewIds.search)).addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * The adapter is set on the list right away, but the grid layout manager is added by
     * SeriesGridLayoutListener only after the first layout, when the list's measured width is
     * known.
     */
    private final void setupSeries() {
        setSeriesAdapter(new SeriesListAdapter(dataBindingComponent, appExecutors, new SeriesClickAction(this)));
        RecyclerView seriesList = (RecyclerView) findCachedViewById(ViewIds.seriesList);
        seriesList.setAdapter(getSeriesAdapter());
        RecyclerView gridList = (RecyclerView) findCachedViewById(ViewIds.seriesList);
        gridList.getViewTreeObserver().addOnGlobalLayoutListener(new SeriesGridLayoutListener(gridList, this));
        // Paged results replace the adapter's contents on each update that carries data.
        viewModel.getSeriesResults().observe(this, new SeriesListObserver<>(this));
    }

    private final void openFavorites() {
        Intent intent = new Intent(this, FavoritesActivity.class);
        intent.putExtra("EXTRAS_FAVORITE_TYPE", MediaType.SERIES);
        // Request code 1 is what onActivityResult checks to recognise this result.
        startActivityForResult(intent, 1);
    }

    private final void openDrawer() {
        DrawerLayout layout = (DrawerLayout) findCachedViewById(ViewIds.drawerLayout);
        if (layout != null) {
            // A missing drawer view is ignored, as in closeDrawer.
            layout.openDrawer(8388611);
        }
    }

    /**
     * Returns the view for id, calling findViewById only on the first lookup of each id; a missing
     * view is stored as null and so is searched for again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 from openFavorites with result code -1 goes on; every other result
        // is ignored.
        if (requestCode == 1 && resultCode == -1) {
            // Missing data yields a null id, which onFavoriteIdSelected ignores.
            onFavoriteIdSelected(data != null ? data.getStringExtra("EXTRAS_FAVORITE_ID") : null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the view model setup, which writes into the binding and finds
        // views in its layout.
        initBinding();
        initViewModel();
    }
}
