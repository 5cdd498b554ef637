/*
 * Declares the dagger.android injector subcomponent for MenuFragment, with an abstract Builder.
 */
package com.lornevo.yunotv.ui.main;

import com.lornevo.yunotv.ui.menu.MenuFragment;

import dagger.android.AndroidInjector;

public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {

public abstract class Builder extends AndroidInjector.Builder<MenuFragment>{
}
}
