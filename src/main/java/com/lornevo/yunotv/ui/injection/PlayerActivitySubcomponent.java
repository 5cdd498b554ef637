/*
 * Dagger injector for PlayerActivity, created through the abstract Builder that generated Dagger
 * code implements.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.players.PlayerActivity;

import dagger.android.AndroidInjector;

public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    abstract class Builder extends AndroidInjector.Builder<PlayerActivity> {
    }
}
