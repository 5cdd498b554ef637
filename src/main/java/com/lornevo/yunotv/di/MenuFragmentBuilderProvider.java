/*
 * Supplies MenuFragmentSubcomponent builders from the held main activity subcomponent, so each
 * builder is tied to that subcomponent instance.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.MenuFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MenuFragmentBuilderProvider implements javax.inject.Provider<MenuFragmentSubcomponent.Builder> {
        final DaggerAppComponent.MainSubcomponentImpl component;

        MenuFragmentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public MenuFragmentSubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call.
            return component.new MenuFragmentSubcomponentBuilder();
        }

}
