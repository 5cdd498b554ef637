/*
 * Dagger injector for ChannelsActivity; Dagger's generated code implements the abstract Builder
 * that creates it.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.channels.ChannelsActivity;

import dagger.android.AndroidInjector;

public interface ChannelsActivitySubcomponent extends AndroidInjector<ChannelsActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChannelsActivity> {
    }
}
