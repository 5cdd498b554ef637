/*
 * Season callback given to SeasonsAdapter. A showcase season starts playback of the whole series,
 * and any other season goes through the activity's onSeasonSelected checks.
 */
package com.lornevo.yunotv.ui.series.detail;

import com.lornevo.yunotv.vo.Season;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SeasonSelectHandler extends Lambda implements Function1 {
    final SeriesDetailActivity activity;

    SeasonSelectHandler(SeriesDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point: it casts to Season and returns Unit, as the Function1<Season, Unit>
        // callback type expects.
        invoke((Season) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Season season) {
        if (season.isShowCase()) {
            SeriesDetailActivity.access$playSeries(activity);
        } else {
            SeriesDetailActivity.access$onSeasonSelected(activity, season);
        }
    }
}
