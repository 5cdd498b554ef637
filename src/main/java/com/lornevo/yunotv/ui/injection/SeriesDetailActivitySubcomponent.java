/*
 * Dagger injector for SeriesDetailActivity; generated Dagger code implements the abstract Builder
 * used to create it.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.series.detail.SeriesDetailActivity;

import dagger.android.AndroidInjector;

public interface SeriesDetailActivitySubcomponent extends AndroidInjector<SeriesDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<SeriesDetailActivity> {
    }
}
