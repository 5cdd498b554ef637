/*
 * Supplies AccessParentalFragmentSubcomponent builders from the held main activity subcomponent,
 * so each builder is tied to that subcomponent instance rather than to the app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.AccessParentalFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class AccessParentalFragmentBuilderProvider implements javax.inject.Provider<AccessParentalFragmentSubcomponent.Builder> {
        final DaggerAppComponent.MainSubcomponentImpl component;

        AccessParentalFragmentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public AccessParentalFragmentSubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call.
            return component.new AccessParentalFragmentSubcomponentBuilder();
        }

}
