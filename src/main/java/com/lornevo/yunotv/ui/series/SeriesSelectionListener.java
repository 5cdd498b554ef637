/*
 * Callback interface for reacting to one chosen series.
 */
package com.lornevo.yunotv.ui.series;

import com.lornevo.yunotv.vo.Series;

public interface SeriesSelectionListener {
    void onSeriesSelected(Series series);
}
