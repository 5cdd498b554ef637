/*
 * Declares the dagger.android injector subcomponent for SyncFragment, with its abstract Builder.
 */
package com.lornevo.yunotv.ui.main;

import com.lornevo.yunotv.ui.sync.SyncFragment;

import dagger.android.AndroidInjector;

public interface SyncFragmentSubcomponent extends AndroidInjector<SyncFragment> {

public abstract static class Builder extends AndroidInjector.Builder<SyncFragment> {

}
}
