/*
 * Click handler for a season item's secondary button. It forwards the bound season to the
 * adapter's onSeasonClick only when the season is a showcase season; a non-showcase season, a
 * missing season or a missing callback makes the click do nothing.
 */
package com.lornevo.yunotv.ui.series.detail;

import android.view.View;

import com.lornevo.yunotv.databinding.SeasonItemBinding;
import com.lornevo.yunotv.vo.Season;

import kotlin.jvm.functions.Function1;

final class ShowCaseClickListener implements View.OnClickListener {
    final SeasonItemBinding binding;
    final SeasonsAdapter adapter;

    ShowCaseClickListener(SeasonItemBinding binding, SeasonsAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Season season = binding.getSeason();
        // The null check comes first, so isShowCase is never called on a missing season.
        if (season != null && season.isShowCase()) {
            Function1 onSeasonClick = SeasonsAdapter.access$getOnSeasonClick$p(adapter);
            if (onSeasonClick != null) {
                onSeasonClick.invoke(season);
            }
        }
    }
}
