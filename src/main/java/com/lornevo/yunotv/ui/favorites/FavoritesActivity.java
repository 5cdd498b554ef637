/*
 * Screen that shows favorites of one media type in a grid and returns the chosen favorite's id to
 * its caller. onCreate inflates the layout binding first and builds the view model second, because
 * initViewModel and setupList read the binding field that initBinding sets. The media type is
 * computed lazily once and then shared by the binding, the view model, the adapter and the
 * item-size calculation. Favorites flow from the view model's LiveData through FavoritesObserver
 * into the adapter. A row click runs SelectFavoriteFunction, which sets RESULT_OK with the id and
 * finishes. GridLayoutListener picks the column count after the first layout pass.
 */
package com.lornevo.yunotv.ui.favorites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.ListFragmentBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AdapterProperty;
import com.lornevo.yunotv.util.AdapterPropertyFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.MediaType;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FavoritesActivity extends BaseOrientationActivity implements TrackedScreen {
    /**
     * Property metadata handed to the adapter delegate; index 0 describes the adapter property and
     * index 1 the type property.
     */
    static final KProperty[] delegatedProperties;
    public static final FavoritesActivity.Companion Companion;
    /**
     * Assigned in initBinding; it stays null until onCreate reaches that step.
     */
    public ListFragmentBinding binding;
    public FavoritesViewModel viewModel;
    private HashMap findViewCache;
    /**
     * Set by FavoritesActivity_MembersInjector; initViewModel passes it to ViewModelProviders.
     */
    public MapViewModelFactory viewModelFactory;
    /**
     * Also set by the members injector and handed through the adapter to its base class.
     */
    public AppExecutors executors;
    private final BindingComponent bindingComponent = new BindingComponent(this);
    /**
     * Holds the adapter that setupList creates; getAdapter and setAdapter reach it through the
     * metadata at index 0.
     */
    private final AdapterProperty adapterDelegate = AdapterPropertyFactory.create(this);
    /**
     * MediaTypeInitializer runs on the first getType call, and later calls reuse that value.
     */
    private final Lazy typeDelegate = LazyKt.lazy(new MediaTypeInitializer(this));

    static {
        // Metadata of the delegated "adapter" and "type" properties
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl adapterProperty = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(FavoritesActivity.class), "adapter",
                "getAdapter()Lcom/lornevo/yunotv/ui/favorites/FavoriteAdapter;");
        Reflection.mutableProperty1(adapterProperty);
        properties[0] = adapterProperty;
        PropertyReference1Impl typeProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(FavoritesActivity.class), "type",
                "getType()Lcom/lornevo/yunotv/vo/MediaType;");
        Reflection.property1(typeProperty);
        properties[1] = typeProperty;
        // The array order must match the indices that getAdapter and setAdapter use.
        delegatedProperties = properties;
        Companion = new FavoritesActivity.Companion(null);
    }

    /**
     * Static accessors that let the helper listener, observer and function classes reach this
     * activity's private members.
     */
    public static final FavoriteAdapter accessGetAdapter(FavoritesActivity activity) {
        return activity.getAdapter();
    }

    public static final Pair accessGetItemSize(FavoritesActivity activity, MediaType type) {
        return activity.getItemSize(type);
    }

    public static final void accessFinishWithFavorite(FavoritesActivity activity, Favorite favorite) {
        activity.finishWithFavorite(favorite);
    }

    public static final MediaType accessGetType(FavoritesActivity activity) {
        return activity.getType();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBinding must run first because initViewModel reads the binding field it assigns.
        initBinding();
        initViewModel();
    }

    private final void initViewModel() {
        FavoritesViewModel favoritesViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(FavoritesViewModel.class);
        // Gives the view model the same lazily computed media type that the binding and adapter
        // get.
        favoritesViewModel.setMediaType(getType());
        viewModel = favoritesViewModel;

        ListFragmentBinding binding = this.binding;
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.setLifecycleOwner(this);
        binding.setFavoritesData(viewModel.getFavorites());
        // Runs after viewModel is assigned, because setupList observes viewModel.getFavorites().
        setupList();
    }

    private final void initBinding() {
        // The bindingComponent supplies the binding adapters that the layout's expressions use.
        binding = DataBindingUtil.setContentView(this, R.layout.favorites_activity, bindingComponent);
        ListFragmentBinding binding = this.binding;
        binding.setCallback(new BackPressedAction(this));
        binding.setMediaType(getType());
    }

    private final FavoriteAdapter getAdapter() {
        return (FavoriteAdapter) adapterDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void setAdapter(FavoriteAdapter adapter) {
        adapterDelegate.setValue(this, delegatedProperties[0], adapter);
    }

    private final MediaType getType() {
        return (MediaType) typeDelegate.getValue();
    }

    private final void setupList() {
        MediaType type = getType();
        // SelectFavoriteFunction makes a clicked row finish this screen with that favorite as the
        // result.
        setAdapter(new FavoriteAdapter(type,
                bindingComponent,
                executors,
                new SelectFavoriteFunction(this)));
        RecyclerView favoriteList = (RecyclerView) findCachedViewById(ViewIds.favoriteList);
        favoriteList.setAdapter(getAdapter());
        RecyclerView list = (RecyclerView) findCachedViewById(ViewIds.favoriteList);
        // The column count needs the measured width, which only exists after layout; the listener
        // removes itself after the first pass.
        list.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(list, this));
        // The activity is the lifecycle owner, so updates stop once it is destroyed; each non-null
        // list is submitted to the adapter.
        viewModel.getFavorites().observe(this, new FavoritesObserver(this));
    }

    private final void finishWithFavorite(Favorite favorite) {
        Intent intent = new Intent();
        // Callers read the chosen favorite's id from the "EXTRAS_FAVORITE_ID" extra of the result
        // intent.
        intent.putExtra("EXTRAS_FAVORITE_ID", favorite.getId());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the column width and the grid spacing in pixels: image width plus 8 (plus 16 for
     * channels) and the top-spacing dimension; for example, a 120 px channel image gives a 136 px
     * column.
     */
    private final Pair<Integer, Integer> getItemSize(MediaType type) {
        int width = getResources().getDimensionPixelSize(R.dimen.movies_movie_item_image_width) + 8;

        int height = getResources().getDimensionPixelSize(R.dimen.movies_movie_item_top_spacing);

        // Channel rows use their own dimensions and replace the defaults computed above.
        if (type == MediaType.CHANNEL) {
            width = getResources().getDimensionPixelSize(R.dimen.channels_favorite_item_image_size) + 16;
            height = getResources().getDimensionPixelSize(R.dimen.channels_favorite_item_space_top);
        }
        return TuplesKt.to(width, height);
    }

    /**
     * Memoizes findViewById results in a map keyed by id, created on first use; a null result is
     * stored but counts as a miss, so a missing view is searched for again on every call.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Companion holder with no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
