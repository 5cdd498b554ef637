/*
 * Supplies MainActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.MainActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MainActivityBuilderProvider implements javax.inject.Provider<MainActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        MainActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public MainActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new MainSubcomponentBuilder();
        }

}
