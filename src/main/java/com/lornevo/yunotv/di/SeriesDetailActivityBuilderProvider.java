/*
 * Supplies SeriesDetailActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.SeriesDetailActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class SeriesDetailActivityBuilderProvider implements javax.inject.Provider<SeriesDetailActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        SeriesDetailActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SeriesDetailActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new SeriesDetailSubcomponentBuilder();
        }

}
