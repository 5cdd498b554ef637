/*
 * Supplies PlayerActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.PlayerActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class PlayerActivityBuilderProvider implements javax.inject.Provider<PlayerActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        PlayerActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public PlayerActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new PlayerSubcomponentBuilder();
        }

}
