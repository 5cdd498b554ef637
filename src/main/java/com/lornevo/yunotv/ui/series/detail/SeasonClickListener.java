/*
 * Click handler for a season item's action button. It reads the season bound to the item and
 * passes it to the adapter's onSeasonClick, but only when both the season and the callback are
 * non-null.
 */
package com.lornevo.yunotv.ui.series.detail;

import android.view.View;

import com.lornevo.yunotv.databinding.SeasonItemBinding;
import com.lornevo.yunotv.vo.Season;

import kotlin.jvm.functions.Function1;

final class SeasonClickListener implements View.OnClickListener {
    final SeasonItemBinding binding;
    final SeasonsAdapter adapter;

    SeasonClickListener(SeasonItemBinding binding, SeasonsAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time rather than captured, so a recycled view reports the season it now
        // shows.
        Season season = binding.getSeason();
        if (season != null) {
            Function1 onSeasonClick = SeasonsAdapter.access$getOnSeasonClick$p(adapter);
            if (onSeasonClick != null) {
                onSeasonClick.invoke(season);
            }
        }
    }
}
