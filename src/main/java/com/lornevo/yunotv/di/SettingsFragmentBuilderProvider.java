/*
 * Supplies SettingsFragmentSubcomponent builders from the held main activity subcomponent, so each
 * builder is tied to that subcomponent instance.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.SettingsFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class SettingsFragmentBuilderProvider implements javax.inject.Provider<SettingsFragmentSubcomponent.Builder> {
        final DaggerAppComponent.MainSubcomponentImpl component;

        SettingsFragmentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public SettingsFragmentSubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call.
            return component.new SettingsFragmentSubcomponentBuilder();
        }

}
