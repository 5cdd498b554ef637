/*
 * Supplies LoginFragmentSubcomponent builders from the held main activity subcomponent, so each
 * builder is tied to that subcomponent instance.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.LoginFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class LoginFragmentBuilderProvider implements javax.inject.Provider<LoginFragmentSubcomponent.Builder> {
        final DaggerAppComponent.MainSubcomponentImpl component;

        LoginFragmentBuilderProvider(DaggerAppComponent.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public LoginFragmentSubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call.
            return component.new LoginFragmentSubcomponentBuilder();
        }

}
