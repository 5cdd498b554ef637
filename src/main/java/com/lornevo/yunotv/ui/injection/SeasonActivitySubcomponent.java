/*
 * Dagger injector for SeasonActivity; generated Dagger code implements the abstract Builder that
 * creates it.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.series.season.SeasonActivity;

import dagger.android.AndroidInjector;

public interface SeasonActivitySubcomponent extends AndroidInjector<SeasonActivity> {
    abstract class Builder extends AndroidInjector.Builder<SeasonActivity> {
    }
}
