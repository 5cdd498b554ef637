/*
 * List adapter for the season buttons on the series detail screen. Each inflated item wires its
 * action button to SeasonClickListener and its secondary button to ShowCaseClickListener. Both
 * read the season bound to the item and forward it to onSeasonClick, the second only for showcase
 * seasons. Diffing uses SeasonDiffCallback, and bind only sets the season.
 */
package com.lornevo.yunotv.ui.series.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornevo.yunotv.binding.BindingComponent;
import com.lornevo.yunotv.databinding.SeasonItemBinding;
import com.lornevo.yunotv.ui.actions.BaseListAdapter;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.vo.Season;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeasonsAdapter extends BaseListAdapter<Season, SeasonItemBinding> {
    private final BindingComponent bindingComponent;
    /**
     * Shared by every item's listeners, which reach it through the static accessor below.
     */
    private final Function1<Season, Unit> onSeasonClick;

    public SeasonsAdapter(BindingComponent bindingComponent, AppExecutors executors,
            Function1<? super Season, Unit> onSeasonClick) {
        super(executors, new SeasonDiffCallback());
        this.bindingComponent = bindingComponent;
        this.onSeasonClick = (Function1<Season, Unit>) onSeasonClick;
    }

    /**
     * Static accessor so the listener classes in this package can read the private callback.
     */
    public static final Function1 access$getOnSeasonClick$p(SeasonsAdapter adapter) {
        return adapter.onSeasonClick;
    }

    @Override
    protected SeasonItemBinding createBinding(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches item views itself.
        SeasonItemBinding binding = SeasonItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false, bindingComponent);
        binding.actionButton.setOnClickListener(new SeasonClickListener(binding, this));
        binding.secondaryButton.setOnClickListener(new ShowCaseClickListener(binding, this));
        return binding;
    }

    @Override
    protected void bind(SeasonItemBinding binding, Season item) {
        binding.setSeason(item);
    }
}
