/*
 * Supplies MoviesActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.MoviesActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MoviesActivityBuilderProvider implements javax.inject.Provider<MoviesActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        MoviesActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public MoviesActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new MoviesSubcomponentBuilder();
        }

}
