/*
 * Declares the dagger.android injector subcomponent for AccessParentalFragment, with an abstract
 * Builder that produces an injector for each fragment instance.
 */
package com.lornevo.yunotv.ui.main;

import com.lornevo.yunotv.ui.settings.AccessParentalFragment;

import dagger.android.AndroidInjector;

public interface AccessParentalFragmentSubcomponent extends AndroidInjector<AccessParentalFragment>{


public abstract static class Builder extends AndroidInjector.Builder<AccessParentalFragment>{
}

}
