/*
 * Dagger injector for FavoritesActivity, created through the abstract Builder that Dagger's
 * generated code implements.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.favorites.FavoritesActivity;

import dagger.android.AndroidInjector;

public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    abstract class Builder extends AndroidInjector.Builder<FavoritesActivity> {
    }
}
