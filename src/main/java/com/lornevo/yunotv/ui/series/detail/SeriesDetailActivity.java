/*
 * Screen for one series: details, a favorite toggle and a grid of seasons. The series comes from
 * the intent through a lazy SeriesFromIntent delegate. The binding is filled from it first, then
 * the view model's series-detail and season LiveData are observed by SeriesDetailResourceObserver
 * and SeasonListObserver with this activity as owner. A season click opens SeasonActivity or shows
 * a snackbar, and a showcase season starts PlayerActivity with the series' video link. Private
 * state reaches the listener classes of this package through the static accessors.
 */
package com.lornevo.yunotv.ui.series.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SeriesDetailBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.players.PlayerActivity;
import com.lornevo.yunotv.ui.series.SeriesDetailViewModel;
import com.lornevo.yunotv.ui.series.season.SeasonActivity;
import com.lornevo.yunotv.util.AdapterProperty;
import com.lornevo.yunotv.util.AdapterPropertyFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.vo.Season;
import com.lornevo.yunotv.vo.Series;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class SeriesDetailActivity extends BaseOrientationActivity implements TrackedScreen {
    /**
     * Property references for the two delegated properties: index 0 is seasonsAdapter and index 1
     * is seriesArg, as filled in the static block.
     */
    static final KProperty[] $$delegatedProperties;
    public static final SeriesDetailActivity.Companion Companion;
    private SeriesDetailBinding binding;
    private SeriesDetailViewModel viewModel;
    /**
     * Set by SeasonListLayoutListener after the grid is built; once true, setupSeasonList does
     * nothing.
     */
    private boolean seasonListLaidOut;
    private boolean loveSeriesChecked;
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById.
     */
    private HashMap findViewCache;
    /**
     * These public fields are not assigned in this class; viewModelFactory and appExecutors must
     * be set before onCreate, because setupViewModel and observeData read them.
     */
    public MapViewModelFactory viewModelFactory;
    public AppExecutors appExecutors;
    public AppPreferences prefs;
    private final BindingComponent bindingComponent = new BindingComponent(this);
    /**
     * Backing delegate for seasonsAdapter, read and written only through getSeasonsAdapter and
     * setSeasonsAdapter.
     */
    private final AdapterProperty seasonsAdapterDelegate = AdapterPropertyFactory.create(this);
    /**
     * The series argument is built by SeriesFromIntent on first access and the same object is
     * returned afterwards.
     */
    private final Lazy seriesArgDelegate = kotlin.LazyKt.lazy(new SeriesFromIntent(this));

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl seasonsAdapterProperty = new MutablePropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SeriesDetailActivity.class), "seasonsAdapter",
                "getSeasonsAdapter()Lcom/lornevo/yunotv/ui/series/detail/SeasonsAdapter;");
        Reflection.mutableProperty1(seasonsAdapterProperty);
        properties[0] = seasonsAdapterProperty;
        PropertyReference1Impl seriesArgProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SeriesDetailActivity.class), "seriesArg", "getSeriesArg()Lcom/lornevo/yunotv/vo/Series;");
        Reflection.property1(seriesArgProperty);
        properties[1] = seriesArgProperty;
        $$delegatedProperties = properties;
        Companion = new SeriesDetailActivity.Companion(null);
    }

    public static final void access$setupSeasonList(SeriesDetailActivity activity) {
        activity.setupSeasonList();
    }

    public static final void access$onSeasonSelected(SeriesDetailActivity activity, Season season) {
        activity.onSeasonSelected(season);
    }

    public static final void access$setLoveSeriesChecked$p(SeriesDetailActivity activity, boolean checked) {
        activity.loveSeriesChecked = checked;
    }

    private final void setSeasonsAdapter(SeasonsAdapter adapter) {
        seasonsAdapterDelegate.setValue(this, $$delegatedProperties[0], adapter);
    }

    /**
     * Opens SeasonActivity only for a season that has a number and a positive episode count; in
     * every other case it shows the no-episodes snackbar.
     */
    private final void onSeasonSelected(Season season) {
        Integer seasonNumber = season.getSeasonNumber();
        boolean canOpen;
        if (seasonNumber != null) {
            Integer totalEpisodes = season.getTotalEpisodes();
            // A null episode count is treated as 0, so a count of null or 0 leads to the snackbar,
            // while 5 opens the season.
            canOpen = (totalEpisodes != null ? totalEpisodes.intValue() : 0) > 0;
        } else {
            canOpen = false;
        }
        if (canOpen) {
            Intent intent = new Intent(this, SeasonActivity.class);
            // Only the season number travels in the intent; it is non-null here because canOpen
            // required it.
            intent.putExtra("EXTRAS_SEASON_NUMBER", season.getSeasonNumber());
            startActivity(intent);
        } else {
            // The content ConstraintLayout is the view the snackbar attaches to.
            Snackbar.make((ConstraintLayout) _$_findCachedViewById(ViewIds.seriesDetailContent),
                    R.string.season_without_episodes, Snackbar.LENGTH_LONG).show();
        }
    }

    public static final void access$setSeasonListLaidOut$p(SeriesDetailActivity activity, boolean laidOut) {
        activity.seasonListLaidOut = laidOut;
    }

    public static final boolean access$getLoveSeriesChecked$p(SeriesDetailActivity activity) {
        return activity.loveSeriesChecked;
    }

    public static final SeasonsAdapter access$getSeasonsAdapter$p(SeriesDetailActivity activity) {
        return activity.getSeasonsAdapter();
    }

    public static final Series access$getSeriesArg$p(SeriesDetailActivity activity) {
        return activity.getSeriesArg();
    }

    public static final SeriesDetailViewModel access$getViewModel$p(SeriesDetailActivity activity) {
        return activity.viewModel;
    }

    public static final void access$playSeries(SeriesDetailActivity activity) {
        activity.playSeries();
    }

    private final void setupViewModel() {
        MapViewModelFactory viewModelFactory = this.viewModelFactory;
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes instead of being rebuilt.
        SeriesDetailViewModel detailViewModel = (SeriesDetailViewModel) ViewModelProviders.of(this, viewModelFactory)
                .get(SeriesDetailViewModel.class);
        detailViewModel.removeSeries(getSeriesArg().getId());
        viewModel = detailViewModel;
        SeriesDetailBinding detailBinding = binding;
        // The binding needs a lifecycle owner to observe the LiveData set on the next lines;
        // without it those values would not update the views.
        detailBinding.setLifecycleOwner(this);
        detailBinding.setSeriesDetailLiveData(viewModel.getSeriesDetail());
        detailBinding.setFavoriteLiveData(viewModel.getFavorite());
        ToggleButton loveSeries = (ToggleButton) _$_findCachedViewById(ViewIds.loveSeries);
        UtilsKt.attachCheckAnimation(loveSeries);
        // observeData comes last because it reads viewModel, which is only assigned above.
        observeData();
    }

    private final void setupBinding() {
        // Inflates the layout as the content view, with bindingComponent as the binding component.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.series_detail_activity,
                bindingComponent);
        binding = (SeriesDetailBinding) contentBinding;
        SeriesDetailBinding detailBinding = binding;
        // The id and series come from the intent argument, so the binding has them before any
        // detail arrives from the view model.
        detailBinding.setSeriesId(getSeriesArg().getId());
        detailBinding.setSeries(getSeriesArg());
        // The handler keeps this activity and reads viewModel when a series is selected;
        // setupViewModel assigns viewModel right after this method in onCreate.
        detailBinding.setClickHandler(new LoveSeriesClickListener(detailBinding, this));
    }

    // The span count depends on the measured width, so the grid is set up after the first layout pass.
    private final void setupSeasonList() {
        if (seasonListLaidOut) {
            return;
        }
        RecyclerView seasonList = (RecyclerView) _$_findCachedViewById(ViewIds.seasonList);
        seasonList.getViewTreeObserver().addOnGlobalLayoutListener(new SeasonListLayoutListener(seasonList, this));
    }

    private final SeasonsAdapter getSeasonsAdapter() {
        // The delegate holds whatever setSeasonsAdapter stored; observeData stores it before any
        // reader here uses it.
        return (SeasonsAdapter) seasonsAdapterDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private final Series getSeriesArg() {
        Lazy lazy = seriesArgDelegate;
        KProperty property = $$delegatedProperties[1];
        // Lazy.getValue builds the series on the first call and returns the same object after
        // that.
        return (Series) lazy.getValue();
    }

    private final void observeData() {
        BindingComponent component = bindingComponent;
        AppExecutors executors = appExecutors;
        SeasonSelectHandler selectHandler = new SeasonSelectHandler(this);
        // A new adapter wired to SeasonSelectHandler is stored in the delegate before the list and
        // the observers use it.
        setSeasonsAdapter(new SeasonsAdapter(component, executors, selectHandler));
        RecyclerView seasonList = (RecyclerView) _$_findCachedViewById(ViewIds.seasonList);
        // The adapter is attached at once; SeasonListLayoutListener later sets a grid layout
        // manager and assigns the adapter from the same delegate again.
        seasonList.setAdapter(getSeasonsAdapter());
        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is active and are removed when it is destroyed.
        viewModel.getSeriesDetail().observe(this, new SeriesDetailResourceObserver(this));
        viewModel.getSeasons().observe(this, new SeasonListObserver(this));
    }

    private final void playSeries() {
        String videoPath = getSeriesArg().getYoutubeUrl();
        // An empty link shows the invalid-path snackbar with the path formatted into the message,
        // and no player is started.
        if (videoPath.length() == 0) {
            Snackbar.make((ConstraintLayout) _$_findCachedViewById(ViewIds.seriesDetailContent),
                    getString(R.string.invalid_player_path, videoPath), Snackbar.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("EXTRAS_VIDEO_TITLE", getSeriesArg().getName());
        intent.putExtra("EXTRAS_VIDEO_PATH", videoPath);
        // The link is always flagged as a YouTube link here.
        intent.putExtra("EXTRAS_IS_YOUTUBE_LINK", true);
        startActivity(intent);
    }

    /**
     * Caches findViewById results by id. A null result is stored too, but because get also returns
     * null for it, the lookup runs again on the next call.
     */
    public View _$_findCachedViewById(int id) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupBinding must run first: setupViewModel writes LiveData into the binding that
        // setupBinding creates.
        setupBinding();
        setupViewModel();
    }

    /**
     * Holds no members; the constructor taking a DefaultConstructorMarker is the one the static
     * block calls with null.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
