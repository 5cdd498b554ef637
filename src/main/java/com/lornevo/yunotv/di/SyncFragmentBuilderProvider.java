/*
 * Supplies SyncFragmentSubcomponent builders from the held main activity subcomponent, so each
 * builder is tied to that subcomponent instance.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.SyncFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class SyncFragmentBuilderProvider implements javax.inject.Provider<SyncFragmentSubcomponent.Builder> {
        final DaggerAppComponent.MainSubcomponentImpl component;

        SyncFragmentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public SyncFragmentSubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call.
            return component.new SyncFragmentSubcomponentBuilder();
        }

}
