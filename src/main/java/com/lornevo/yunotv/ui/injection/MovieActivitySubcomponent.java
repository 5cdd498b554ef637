/*
 * Dagger injector for MovieActivity, created through the abstract Builder that generated Dagger
 * code implements.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.movie.MovieActivity;

import dagger.android.AndroidInjector;

public interface MovieActivitySubcomponent extends AndroidInjector<MovieActivity> {

    abstract class Builder extends AndroidInjector.Builder<MovieActivity> {
    }
}
