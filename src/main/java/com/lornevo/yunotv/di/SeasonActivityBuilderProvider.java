/*
 * Supplies SeasonActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.SeasonActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class SeasonActivityBuilderProvider implements javax.inject.Provider<SeasonActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        SeasonActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public SeasonActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new SeasonActivitySubcomponentBuilder();
        }

}
