/*
 * Adapts episodes to data-bound rows on top of BaseListAdapter. That base class gets the executors
 * and an EpisodeDiffCallback, so list updates are diffed by episode id.
 */
package com.lornevo.yunotv.ui.series.season;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.EpisodeItemBinding;
import com.lornevo.yunotv.ui.actions.BaseListAdapter;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Episode;

/**
 * List of a season's episodes; every row reports its episode to the one click listener.
 */
public final class EpisodesAdapter extends BaseListAdapter<Episode, EpisodeItemBinding> {
    private final BindingComponent bindingComponent;
    private final EpisodeClickListener listener;

    public EpisodesAdapter(BindingComponent bindingComponent, AppExecutors executors, EpisodeClickListener listener) {
        super(executors, new EpisodeDiffCallback());
        this.bindingComponent = bindingComponent;
        this.listener = listener;
    }

    @Override
    protected EpisodeItemBinding createBinding(ViewGroup parent) {
        // Inflated with the shared binding component and not attached to the parent, as a list
        // adapter's rows must be.
        EpisodeItemBinding binding = EpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false, bindingComponent);
        // The listener is the same for every row, so it is set once when the row is created and
        // bind only swaps the episode.
        binding.setListener(listener);
        return binding;
    }

    @Override
    protected void bind(EpisodeItemBinding binding, Episode item) {
        binding.setEpisode(item);
    }
}
