/*
 * Declares the dagger.android injector subcomponent for SettingsFragment, with its abstract
 * Builder.
 */
package com.lornevo.yunotv.ui.main;

import com.lornevo.yunotv.ui.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
   public abstract static class Builder extends AndroidInjector.Builder<SettingsFragment>{}
}
