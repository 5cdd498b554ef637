/*
 * Movie detail screen: onCreate inflates the data-bound layout and fills it with the movie passed
 * in, the user name and three click handlers. It then gets MovieViewModel from the injected
 * factory, starts loading the movie and binds its info and favorite LiveData. The play handlers
 * call back into startPlayer, which checks the path and launches PlayerActivity with the title,
 * the path and any resume extras. The injected viewModelFactory and prefs must be set before
 * onCreate, and initBinding must come before initViewModel because the latter writes into binding.
 */
package com.lornevo.yunotv.ui.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.MovieDetailBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.players.PlayerActivity;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.UtilsKt;
import com.lornevo.yunotv.vo.Movie;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A screen to show the details of a Movie.
 */
public final class MovieActivity extends BaseOrientationActivity implements TrackedScreen {
    /**
     * Computes the movie argument on first access and keeps it for every later getMovieArg call.
     */
    private final Lazy movieArgDelegate = LazyKt.lazy(new MovieExtrasLoader(this));

    /**
     * Passed to setContentView as the data-binding component for this layout.
     */
    private final BindingComponent eventHandler = new BindingComponent(this);

    public MapViewModelFactory viewModelFactory;

    public AppPreferences prefs;

    private MovieViewModel viewModel;

    private MovieDetailBinding binding;

    public static final Companion Companion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init binding
        initBinding();

        // init ViewModel
        initViewModel();
    }

    /**
     * Reads binding and viewModelFactory, so initBinding and injection must both have happened
     * first.
     */
    private void initViewModel() {
        MapViewModelFactory mapViewModelFactory = viewModelFactory;
        ViewModel viewModel = ViewModelProviders.of(this, mapViewModelFactory).get(MovieViewModel.class);
        ((MovieViewModel) viewModel).loadMovie(getMovieArg().getId());
        this.viewModel = (MovieViewModel) viewModel;
        MovieDetailBinding movieDetailBinding = binding;
        // Without a lifecycle owner the bound LiveData values would not update the layout.
        movieDetailBinding.setLifecycleOwner(this);
        MovieViewModel movieViewModel = this.viewModel;
        movieDetailBinding.setMovieInfo(movieViewModel.getMovieInfo());
        MovieViewModel movieViewModel2 = this.viewModel;
        movieDetailBinding.setLoading(movieViewModel2.getFavoriteState());
        ToggleButton toggleButton = (ToggleButton) findCachedView(ViewIds.loveMovie);
        UtilsKt.attachCheckAnimation(toggleButton);
    }

    private final void initBinding() {
        // Inflates movie_activity as the content view; prefs must already be injected for the user
        // name read below.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.movie_activity, eventHandler);
        binding = (MovieDetailBinding) viewDataBinding;
        MovieDetailBinding movieDetailBinding = binding;
        movieDetailBinding.setMovie(getMovieArg());
        AppPreferences appPreferences = prefs;
        movieDetailBinding.setUserName(appPreferences.getUsername());
        movieDetailBinding.setStreamPresenter(new LocalPlayListener(this));
        movieDetailBinding.setTrailerPresenter(new YoutubePlayListener(this));
        // The favorite handler keeps this binding so it can read the toggle's checked state.
        movieDetailBinding.setClickHandler(new FavoriteToggleListener(movieDetailBinding, this));
    }

    private final void startPlayer(String title, String videoFile, boolean isYoutube, String movieId) {
        // Show an error instead of starting the player when there is no video path
        if (videoFile == null || videoFile.length() == 0) {
            // The message is formatted with the null or empty path itself.
            Snackbar.make(findCachedView(ViewIds.movieContainer), getString(R.string.invalid_player_path, videoFile), Snackbar.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("EXTRAS_VIDEO_TITLE", title);
        intent.putExtra("EXTRAS_VIDEO_PATH", videoFile);
        intent.putExtra("EXTRAS_IS_YOUTUBE_LINK", isYoutube);

        // Only non-YouTube videos with a known id can be resumed
        if (!isYoutube && !(movieId == null || movieId.length() == 0)) {
            intent.putExtra("EXTRAS_ALLOWS_RESUME_TARGET_ID", movieId);
            intent.putExtra("EXTRAS_ALLOWS_RESUME", true);
        }
        startActivity(intent);
    }

    private final Movie getMovieArg() {
        Lazy lazy = movieArgDelegate;
        return (Movie) lazy.getValue();
    }

    /**
     * Caches views by id in a map created on first use. A missing view is stored as null and then
     * looked up again on each later call, because get returns null for it.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    private HashMap viewCache;

    /**
     * Starts the player; bit 4 of the mask falls back to a non-YouTube video, bit 8 to no movie id.
     */
    static void access$startPlayer(MovieActivity movieActivity, String title, String videoFile, boolean isYoutube, String movieId, int defaultsMask, Object marker) {
        // For example, LocalPlayListener passes mask 4, so isYoutube is forced to false and the
        // movie id is kept. YoutubePlayListener passes mask 8, so the id becomes null while
        // isYoutube stays true. The marker is ignored.
        movieActivity.startPlayer(title, videoFile, (defaultsMask & 4) != 0 ? false : isYoutube, (defaultsMask & 8) != 0 ? null : movieId);
    }

    public static final Movie access$getMovie(MovieActivity movieActivity) {
        return movieActivity.getMovieArg();
    }

    /**
     * Returns null until initViewModel has assigned the field.
     */
    public static final MovieViewModel access$getViewModel(MovieActivity movieActivity) {
        return movieActivity.viewModel;
    }

    static {
        Companion = new Companion(null);
    }
}
