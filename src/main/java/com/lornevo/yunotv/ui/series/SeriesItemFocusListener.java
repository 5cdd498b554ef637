/*
 * Forwards focus changes of a series row to the adapter's focus handler, together with the row's
 * root view and image, so the adapter decides how a focused or unfocused row looks.
 */
package com.lornevo.yunotv.ui.series;

import android.view.View;
import android.widget.ImageView;

import com.lornevo.yunotv.databinding.SeriesItemBinding;

final class SeriesItemFocusListener implements View.OnFocusChangeListener {
    final SeriesItemBinding binding;
    final SeriesListAdapter seriesAdapter;

    SeriesItemFocusListener(SeriesItemBinding binding, SeriesListAdapter seriesAdapter) {
        this.binding = binding;
        this.seriesAdapter = seriesAdapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SeriesListAdapter seriesAdapter = this.seriesAdapter;
        View root = binding.getRoot();
        ImageView image = binding.imageView;
        SeriesListAdapter.access$applyFocusState(seriesAdapter, hasFocus, root, image);
    }
}
