/*
 * Dagger injector for MainActivity; generated Dagger code implements its abstract Builder.
 */
package com.lornevo.yunotv.ui.injection;

import com.lornevo.yunotv.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
