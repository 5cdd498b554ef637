/*
 * Dagger injector for MoviesActivity; Dagger's generated code implements its abstract Builder to
 * create it.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.movies.MoviesActivity;

import dagger.android.AndroidInjector;

public interface MoviesActivitySubcomponent extends AndroidInjector<MoviesActivity> {
    abstract class Builder extends AndroidInjector.Builder<MoviesActivity> {
    }
}
