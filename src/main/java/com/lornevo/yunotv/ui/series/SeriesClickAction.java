/*
 * Click callback given to the series adapter that forwards the tapped series and its image view to
 * the activity's detail opener.
 */
package com.lornevo.yunotv.ui.series;

import android.widget.ImageView;

import com.lornevo.yunotv.vo.Series;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SeriesClickAction extends Lambda implements Function2 {
    final SeriesActivity activity;

    SeriesClickAction(SeriesActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object series, Object image) {
        // The generic entry point casts both arguments, so a wrong type fails here with a
        // ClassCastException, while a null image passes through.
        invoke((Series) series, (ImageView) image);
        return Unit.INSTANCE;
    }

    public final void invoke(Series series, ImageView image) {
        SeriesActivity.access$openSeriesDetail(activity, series, image);
    }
}
