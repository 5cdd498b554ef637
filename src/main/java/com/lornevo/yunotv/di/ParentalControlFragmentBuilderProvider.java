/*
 * Supplies ParentalControlFragmentSubcomponent builders from the held main activity subcomponent,
 * so each builder is tied to that subcomponent instance rather than to the app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.ParentalControlFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class ParentalControlFragmentBuilderProvider implements javax.inject.Provider<ParentalControlFragmentSubcomponent.Builder> {
        final DaggerAppComponent.MainSubcomponentImpl component;

        ParentalControlFragmentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public ParentalControlFragmentSubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call.
            return component.new ParentalControlFragmentSubcomponentBuilder();
        }

}
