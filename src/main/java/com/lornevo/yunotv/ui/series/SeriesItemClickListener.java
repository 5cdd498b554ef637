/*
 * Item click handler for the series list that passes the row's bound series and its image view to
 * the adapter's click callback.
 */
package com.lornevo.yunotv.ui.series;

import android.view.View;
import android.widget.ImageView;

import com.lornevo.yunotv.databinding.SeriesItemBinding;
import com.lornevo.yunotv.vo.Series;

import kotlin.jvm.functions.Function2;

final class SeriesItemClickListener implements View.OnClickListener {
    final SeriesItemBinding binding;
    final SeriesListAdapter seriesAdapter;

    SeriesItemClickListener(SeriesItemBinding binding, SeriesListAdapter seriesAdapter) {
        this.binding = binding;
        this.seriesAdapter = seriesAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a recycled row reports whichever series is bound now; with no
        // series or no callback the click does nothing.
        Series series = binding.getSeries();
        if (series != null) {
            Function2 onSeriesClick = SeriesListAdapter.access$getOnSeriesClick$p(seriesAdapter);
            if (onSeriesClick != null) {
                ImageView image = binding.imageView;
                onSeriesClick.invoke(series, image);
            }
        }
    }
}
