/*
 * Supplies MovieActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.MovieActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MovieActivityBuilderProvider implements javax.inject.Provider<MovieActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        MovieActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public MovieActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new MovieSubcomponentBuilder();
        }

}
