/*
 * Supplies FavoritesActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.FavoritesActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class FavoritesActivityBuilderProvider implements javax.inject.Provider<FavoritesActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        FavoritesActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public FavoritesActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new FavoritesSubcomponentBuilder();
        }

}
