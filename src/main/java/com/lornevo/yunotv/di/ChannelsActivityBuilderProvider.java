/*
 * Supplies ChannelsActivitySubcomponent builders from the held app component.
 */
package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.ChannelsActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class ChannelsActivityBuilderProvider implements javax.inject.Provider<ChannelsActivitySubcomponent.Builder> {
        final DaggerAppComponent component;

        ChannelsActivityBuilderProvider(DaggerAppComponent component) {
            this.component = component;
        }

        @Override
        public ChannelsActivitySubcomponent.Builder get() {
            // The inner-class creation makes a new builder on every call, each bound to that
            // component.
            return component.new ChannelsSubcomponentBuilder();
        }

}
