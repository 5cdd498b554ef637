package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.ChannelsActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class BuilderProviderA3 implements g.a.a_2<ChannelsActivitySubcomponent.Builder> {
        // The enclosing component. Every builder this provider returns is created as an inner
        // instance of it.
        final AppComponent2 component;

        BuilderProviderA3(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public ChannelsActivitySubcomponent.Builder get() {
            // Returns a new builder on each call, so builder state is never shared between
            // activities.
            return component.new ChannelsActivitySubcomponentBuilder();
        }

}
