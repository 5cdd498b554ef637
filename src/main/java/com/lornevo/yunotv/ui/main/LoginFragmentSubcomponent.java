/*
 * Declares the dagger.android injector subcomponent for LoginFragment, built through its abstract
 * Builder.
 */
package com.lornevo.yunotv.ui.main;

import com.lornevo.yunotv.ui.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
   abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
   }
}
