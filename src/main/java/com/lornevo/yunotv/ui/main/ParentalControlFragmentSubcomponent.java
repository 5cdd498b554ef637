/*
 * Declares the dagger.android injector subcomponent for ParentalControlFragment, with an abstract
 * Builder that produces it.
 */
package com.lornevo.yunotv.ui.main;

import com.lornevo.yunotv.ui.settings.ParentalControlFragment;

import dagger.android.AndroidInjector;

public interface ParentalControlFragmentSubcomponent extends AndroidInjector<ParentalControlFragment> {

public abstract class Builder extends AndroidInjector.Builder<ParentalControlFragment> {

}
}
