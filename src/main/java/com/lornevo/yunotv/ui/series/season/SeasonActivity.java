/*
 * Shows the episode list of one season and starts playback of the episode picked. onCreate binds
 * the layout, fills the header from prefs and the season number, selects the season on the view
 * model and feeds its episodes to the adapter through EpisodeListObserver. The activity is also
 * the adapter's click listener: onEpisodeClick builds a stream URL and opens PlayerActivity, or
 * shows a snackbar when the URL is empty.
 */
package com.lornevo.yunotv.ui.series.season;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SeasonListBinding;
import com.lornevo.yunotv.di.TrackedScreen;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.ui.BaseOrientationActivity;
import com.lornevo.yunotv.ui.actions.VoidAction;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.players.PlayerActivity;
import com.lornevo.yunotv.ui.series.SeriesDetailViewModel;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.StreamUrlProvider;
import com.lornevo.yunotv.vo.Episode;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Episodes of one season (extra EXTRAS_SEASON_NUMBER) of the series shown by SeriesDetailActivity,
 * whose view model delegate it shares. Picking an episode plays it, resumable by its id.
 */
public final class SeasonActivity extends BaseOrientationActivity implements TrackedScreen, EpisodeClickListener {
    /**
     * Set from outside before use. onCreate reads the factory, prefs and executors, and an episode
     * click reads streamUrlProvider.
     */
    public MapViewModelFactory viewModelFactory;
    public AppPreferences prefs;
    public AppExecutors appExecutors;
    public StreamUrlProvider streamUrlProvider;
    private SeasonListBinding binding;
    private final BindingComponent bindingComponent = new BindingComponent(this);
    /**
     * Read twice in onCreate but computed only once.
     */
    private final Lazy seasonNumber$delegate = LazyKt.lazy(new SeasonNumberFromIntent(this));

    private final int getSeasonNumber() {
        return ((Number) seasonNumber$delegate.getValue()).intValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this returns, so every later use of it, episodeList included,
        // must follow this line.
        binding = DataBindingUtil.setContentView(this, R.layout.season_activity, bindingComponent);
        binding.setUserName(prefs.getUsername());
        binding.setSeasonNumber(getSeasonNumber());
        binding.setClickAction(new BackAction(this));
        EpisodesAdapter adapter = new EpisodesAdapter(bindingComponent, appExecutors, this);
        binding.episodeList.setAdapter(adapter);
        SeriesDetailViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesDetailViewModel.class);
        // Called before observe, so the season is already chosen when the observer is attached.
        viewModel.selectSeason(getSeasonNumber());
        viewModel.getEpisodes().observe(this, new EpisodeListObserver(adapter));
    }

    @Override
    public void onEpisodeClick(Episode episode) {
        // An empty result is treated as unplayable below.
        String videoPath = streamUrlProvider.buildEpisodeUrl(episode);
        // An empty path shows a message, as on the movie and series screens.
        if (videoPath.length() == 0) {
            Snackbar.make(binding.getRoot(), getString(R.string.invalid_player_path, videoPath), Snackbar.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("EXTRAS_VIDEO_TITLE", episode.getTitle());
        intent.putExtra("EXTRAS_VIDEO_PATH", videoPath);
        // Episodes are never marked as YouTube links.
        intent.putExtra("EXTRAS_IS_YOUTUBE_LINK", false);
        // Episodes resume by their own id, like movies.
        intent.putExtra("EXTRAS_ALLOWS_RESUME_TARGET_ID", episode.getId());
        intent.putExtra("EXTRAS_ALLOWS_RESUME", true);
        // Resume is always on for episodes, so the player seeks to and saves the position under
        // the episode id.
        startActivity(intent);
    }

    /**
     * Forwards each new episode list to the adapter, which diffs it against the list already
     * shown.
     */
    static final class EpisodeListObserver implements Observer<List<Episode>> {
        final EpisodesAdapter adapter;

        EpisodeListObserver(EpisodesAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onChanged(List<Episode> episodes) {
            adapter.submitList(episodes);
        }
    }

    /**
     * Bound as the layout's header click. It behaves like the back key.
     */
    static final class BackAction implements VoidAction {
        final SeasonActivity activity;

        BackAction(SeasonActivity activity) {
            this.activity = activity;
        }

        @Override
        public void call() {
            activity.onBackPressed();
        }

        @Override
        public void invoke() {
            VoidAction.DefaultImpls.invoke(this);
        }
    }
}
