/*
 * Drives the movie browsing screen: onCreate inflates the data-bound layout, then obtains the view
 * model and wires the category list, the movie grid and the search field. The view model's
 * categories and movies LiveData feed the two adapters through observers, while small listener
 * objects call back into the activity through its static accessors. Favorites are opened with
 * request code 1, and the chosen id comes back through onActivityResult, which loads the movie on
 * a background thread. The injected fields must be set before onCreate, because initViewModel
 * throws if any is still null.
 */
package com.lornevo.yunotv.ui.movies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.NavDrawerBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.actions.CategoryAdapter;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.favorites.FavoritesActivity;
import com.lornevo.yunotv.ui.movie.MovieActivity;
import com.lornevo.yunotv.util.AdapterProperty;
import com.lornevo.yunotv.util.AdapterPropertyFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Movie;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MoviesActivity extends BaseOrientationActivity implements TrackedScreen {
    /**
     * Property references passed to the adapter delegates: index 0 is the category adapter, 1 the
     * movies adapter, and 2 the analytics value.
     */
    static final KProperty[] kProperties;
    /**
     * Map from view id to view, created on first use by findCachedView.
     */
    private HashMap _$_findViewCache;
    private final AdapterProperty categoryAdapterDelegate;
    private final boolean isCategoryMode;
    private final AdapterProperty moviesAdapterDelegate;
    /**
     * Lazy FirebaseAnalytics value, built by FirebaseAnalyticsProvider on first access.
     */
    private final Lazy analyticsDelegate;
    /**
     * Public so MoviesActivity_MembersInjector can assign it; setupCategories and setupMovies pass
     * it to the two adapters.
     */
    public AppExecutors appExecutors;
    /**
     * Assigned by inflateLayout; every later step that reads it throws if inflation has not
     * happened yet.
     */
    private NavDrawerBinding binding;
    /**
     * Assigned in initViewModel; every reader throws an uninitialized-property exception if it is
     * used before that.
     */
    private MoviesViewModel viewModel;
    /**
     * Injected factory, used once in initViewModel to get the MoviesViewModel.
     */
    public MapViewModelFactory viewModelFactory;
    private final BindingComponent bindingComponent;
    /**
     * Injected preferences; only the username is read, and it is passed to the binding.
     */
    public AppPreferences prefs;

    static {
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl categoryAdapterProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MoviesActivity.class), "categoryAdapter",
                "getCategoryAdapter()Lcom/lornevo/yunotv/ui/common/CheckableCategoryAdapter;");
        Reflection.mutableProperty1(categoryAdapterProperty);
        properties[0] = categoryAdapterProperty;
        MutablePropertyReference1Impl moviesAdapterProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MoviesActivity.class), "moviesAdapter",
                "getMoviesAdapter()Lcom/lornevo/yunotv/ui/movies/MoviesAdapter;");
        Reflection.mutableProperty1(moviesAdapterProperty);
        properties[1] = moviesAdapterProperty;
        PropertyReference1Impl analyticsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MoviesActivity.class), "analytics",
                "getAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(analyticsProperty);
        properties[2] = analyticsProperty;
        kProperties = properties;
    }

    /**
     * Hides the soft keyboard for the given window token. If the input method service is missing
     * or is not an InputMethodManager, nothing happens.
     */
    private final void hideKeyboard(IBinder windowToken) {
        Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputManager = (InputMethodManager) (!(systemService instanceof InputMethodManager) ? null : systemService);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Reads the current text of the search field and passes it to the view model's search. When
     * dismissKeyboard is set, the keyboard is hidden first, using the window token of the view
     * that triggered the search.
     */
    private final void performSearch(View view, boolean dismissKeyboard) {
        EditText search = (EditText) findCachedView(ViewIds.search);
        Intrinsics.checkExpressionValueIsNotNull(search, "search");
        String query = search.getText().toString();
        if (dismissKeyboard) {
            IBinder iBinder = view.getWindowToken();
            Intrinsics.checkExpressionValueIsNotNull(iBinder, "v.windowToken");
            hideKeyboard(iBinder);
        }
        MoviesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.search(query);
    }

    private final void setCategoryAdapter(CategoryAdapter categoryAdapter) {
        categoryAdapterDelegate.setValue(this, kProperties[0], categoryAdapter);
    }

    /**
     * These static accessors let the listener classes in this package reach the activity's private
     * members.
     */
    public static final void closeDrawersFrom(MoviesActivity activity) {
        activity.closeDrawers();
    }

    public static final void performSearchFrom(MoviesActivity activity, View view, boolean dismissKeyboard) {
        activity.performSearch(view, dismissKeyboard);
    }

    // Default-argument bridge: bit 2 of the mask makes dismissKeyboard default to true.
    static void performSearchDefault(MoviesActivity activity, View view, boolean dismissKeyboard, int mask, Object marker) {
        activity.performSearch(view, (mask & 2) != 0 ? true : dismissKeyboard);
    }

    public static final void openMovieFrom(MoviesActivity activity, Movie movie, ImageView imageView) {
        activity.openMovie(movie, imageView);
    }

    // Default-argument bridge: bit 2 of the mask makes imageView default to null.
    static void openMovieDefault(MoviesActivity activity, Movie movie, ImageView imageView, int mask, Object marker) {
        activity.openMovie(movie, (mask & 2) != 0 ? null : imageView);
    }

    private final void setMoviesAdapter(MovieAdapter moviesAdapter) {
        moviesAdapterDelegate.setValue(this, kProperties[1], moviesAdapter);
    }

    /**
     * Starts MovieActivity with the movie stored in the EXTRAS_MOVIE extra.
     */
    private final void openMovie(Movie movie, ImageView imageView) {
        Intent intent = new Intent(this, MovieActivity.class);
        intent.putExtra("EXTRAS_MOVIE", movie);
        startActivity(intent);
    }

    /**
     * A null id, for example from a result intent without EXTRAS_FAVORITE_ID, is ignored.
     * Otherwise the lookup runs on a new thread that starts at once, is not a daemon and uses the
     * default priority.
     */
    private final void openFavorite(String s) {
        if (s != null) {
            ThreadsKt.thread(true, false, null, null, -1, new FavoriteMovieOpener(this, s));
        }
    }

    public static final CategoryAdapter categoryAdapterOf(MoviesActivity activity) {
        return activity.getCategoryAdapter();
    }

    public static final boolean isCategoryModeOf(MoviesActivity activity) {
        return activity.isCategoryMode;
    }

    public static final MovieAdapter moviesAdapterOf(MoviesActivity activity) {
        return activity.getMoviesAdapter();
    }

    /**
     * Throws the uninitialized-property exception when called before initViewModel has assigned
     * the view model.
     */
    public static final MoviesViewModel viewModelOf(MoviesActivity activity) {
        MoviesViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    public static final void openFavoritesFrom(MoviesActivity activity) {
        activity.openFavorites();
    }

    public static final void openDrawerFrom(MoviesActivity activity) {
        activity.openDrawer();
    }

    /**
     * Gets the MoviesViewModel scoped to this activity from the injected factory, then fills the
     * binding with the user name, query, movies and loading state. After that it wires the
     * categories, the movies and the search field, in that order. It needs the binding, so it must
     * run after inflateLayout.
     */
    private final void initViewModel() {
        MapViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModel model = ViewModelProviders.of(this, viewModelFactory).get(MoviesViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders\n     \u2026iesViewModel::class.java)");
        this.viewModel = (MoviesViewModel) model;
        NavDrawerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without a lifecycle owner, LiveData given to the binding, such as the movies below,
        // would not update the layout.
        binding.setLifecycleOwner(this);
        AppPreferences prefs = this.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        binding.setUserName(prefs.getUsername());
        MoviesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setQuery(viewModel.getQuery());
        MoviesViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setMovies(viewModel2.getMovies());
        MoviesViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.setViewModelLoading(viewModel3.isSearching());
        // Each setup step reads viewModel, so these calls must stay after its assignment above.
        setupCategories();
        setupMovies();
        setupSearch();
    }

    /**
     * Sets the content view through data binding with the shared BindingComponent and attaches the
     * three presenter actions. The binding created here must exist before initViewModel runs.
     */
    private final void inflateLayout() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.movies_activity, bindingComponent);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.setConte\u2026indingComponent\n        )");
        this.binding = (NavDrawerBinding) viewDataBinding;
        NavDrawerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setSettingsPresenter(new OpenDrawerAction(this));
        binding.setSearchPresenter(new BackPressedAction(this));
        binding.setMainPresenter(new OpenFavoritesAction(this));
        binding.setRefreshing(Boolean.valueOf(Intrinsics.areEqual("category", (Object) "dialog")));
    }

    /**
     * Does nothing when the layout has no view with the drawer id, because findCachedView then
     * returns null.
     */
    private final void closeDrawers() {
        DrawerLayout drawerLayout = (DrawerLayout) findCachedView(ViewIds.drawerLayout);
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }

    /**
     * Both adapter getters read through their AdapterProperty delegates, using the matching entry
     * of kProperties.
     */
    private final CategoryAdapter getCategoryAdapter() {
        return (CategoryAdapter) categoryAdapterDelegate.getValue(this, kProperties[0]);
    }

    private final MovieAdapter getMoviesAdapter() {
        return (MovieAdapter) moviesAdapterDelegate.getValue(this, kProperties[1]);
    }

    /**
     * Creates the category adapter for movie categories with the currently selected categories and
     * the toggle listener, and attaches it to the category list. It then observes the categories
     * LiveData, so updates reach the adapter through CategoriesObserver.
     */
    private final void setupCategories() {
        MediaType movie = MediaType.MOVIE;
        BindingComponent bindingComponent = this.bindingComponent;
        MoviesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        List<Category> list = viewModel.getSelectedCategories();
        AppExecutors appExecutors = this.appExecutors;
        if (appExecutors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
            throw null;
        }
        CategoryToggleListener categoryToggleListener = new CategoryToggleListener(this);
        setCategoryAdapter(new CategoryAdapter(movie, bindingComponent, list, appExecutors, categoryToggleListener));
        RecyclerView categoryList = (RecyclerView) findCachedView(ViewIds.categoryList);
        Intrinsics.checkExpressionValueIsNotNull(categoryList, "categoryList");
        categoryList.setAdapter(getCategoryAdapter());
        MoviesViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Because this activity is the lifecycle owner, updates stop once the activity is
        // destroyed.
        viewModel2.getCategories().observe(this, new CategoriesObserver(this));
    }

    /**
     * A search can start in three ways: the keyboard's search action, an Enter key press, or any
     * text change. Only the first two hide the keyboard.
     */
    private final void setupSearch() {
        ((EditText) findCachedView(ViewIds.search)).setOnEditorActionListener(new SearchEditorActionListener(this));
        ((EditText) findCachedView(ViewIds.search)).setOnKeyListener(new SearchKeyListener(this));
        ((EditText) findCachedView(ViewIds.search)).addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Creates the movie adapter with the click listener and attaches it to the list. Grid setup
     * waits for a layout listener, because the column count needs the measured width. Finally it
     * observes the movies LiveData.
     */
    private final void setupMovies() {
        BindingComponent bindingComponent = this.bindingComponent;
        AppExecutors appExecutors = this.appExecutors;
        if (appExecutors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
            throw null;
        }
        MovieClickListener movieClickListener = new MovieClickListener(this);
        setMoviesAdapter(new MovieAdapter(bindingComponent, appExecutors, movieClickListener));
        RecyclerView movieList = (RecyclerView) findCachedView(ViewIds.movieList);
        Intrinsics.checkExpressionValueIsNotNull(movieList, "movieList");
        movieList.setAdapter(getMoviesAdapter());
        RecyclerView movieList2 = (RecyclerView) findCachedView(ViewIds.movieList);
        movieList2.getViewTreeObserver().addOnGlobalLayoutListener(new MovieListLayoutListener(movieList2, this));
        MoviesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.getMovies().observe(this, new MoviesListObserver(this));
    }

    /**
     * Opens FavoritesActivity for movies and waits for a result under request code 1, which
     * onActivityResult checks for.
     */
    private final void openFavorites() {
        Intent intent = new Intent(this, FavoritesActivity.class);
        intent.putExtra("EXTRAS_FAVORITE_TYPE", MediaType.MOVIE);
        startActivityForResult(intent, 1);
    }

    /**
     * Like closeDrawers, this does nothing if the layout has no view with the drawer id.
     */
    private final void openDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findCachedView(ViewIds.drawerLayout);
        if (drawerLayout != null) {
            drawerLayout.openDrawer(8388611);
        }
    }

    /**
     * Finds a view by id once and caches it, so later calls return the cached view. A null result
     * is also stored, but a null entry reads as a miss, so that id is searched for again on every
     * call.
     */
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Only a RESULT_OK answer to the favorites request, code 1 as sent by openFavorites, is
     * handled; the chosen id is read from the EXTRAS_FAVORITE_ID extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String stringExtra = null;
        if (requestCode == 1 && resultCode == -1) {
            if (intent != null) {
                stringExtra = intent.getStringExtra("EXTRAS_FAVORITE_ID");
            }
            openFavorite(stringExtra);
        }
    }

    /**
     * inflateLayout must come before initViewModel, which reads the binding and looks up views in
     * the inflated layout.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inflateLayout();
        initViewModel();
    }

    /**
     * The delegates and the binding component are created here, before any lifecycle callback, so
     * they already exist when onCreate uses them; analytics is only wrapped in a lazy value here.
     */
    public MoviesActivity() {
        this.bindingComponent = new BindingComponent(this);
        this.categoryAdapterDelegate = AdapterPropertyFactory.create(this);
        this.moviesAdapterDelegate = AdapterPropertyFactory.create(this);
        this.analyticsDelegate = LazyKt.lazy(new FirebaseAnalyticsProvider(this));
        this.isCategoryMode = Intrinsics.areEqual("category", (Object) "category");
    }
}
