/*
 * Dagger injector for SeriesActivity, created through the abstract Builder that Dagger's generated
 * code implements.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.series.SeriesActivity;

import dagger.android.AndroidInjector;

public interface SeriesActivitySubcomponent extends AndroidInjector<SeriesActivity> {
    abstract class Builder extends AndroidInjector.Builder<SeriesActivity> {
    }
}
