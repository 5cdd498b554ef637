/*
 * Background task started once a favorite id comes back: it asks the view model for the matching
 * series and opens its detail screen, or shows a not-found toast if none exists.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.vo.Series;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavoriteLookupAction extends Lambda implements Function0 {
    final SeriesActivity activity;
    final String favoriteId;

    FavoriteLookupAction(SeriesActivity activity, String favoriteId) {
        super(0);
        this.activity = activity;
        this.favoriteId = favoriteId;
    }

    @Override
    public Object invoke() {
        lookUpFavorite();
        return Unit.INSTANCE;
    }

    public final void lookUpFavorite() {
        Series series = SeriesActivity.access$getViewModel$p(activity).getSeries(favoriteId);
        if (series == null) {
            // Posted to the UI thread because this runs on the worker thread started in
            // onFavoriteIdSelected.
            activity.runOnUiThread(new NotFoundToastRunnable(this));
        } else {
            SeriesActivity.openSeriesDetail$default(activity, series, null, 2, null);
        }
    }
}
