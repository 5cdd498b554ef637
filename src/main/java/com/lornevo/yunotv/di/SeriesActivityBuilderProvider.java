/*
 * Supplies SeriesActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.SeriesActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class SeriesActivityBuilderProvider implements javax.inject.Provider<SeriesActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        SeriesActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SeriesActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new SeriesSubcomponentBuilder();
        }

}
