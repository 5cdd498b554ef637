package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.PlayerActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class BuilderProviderF implements g.a.a_2<PlayerActivitySubcomponent.Builder> {
        // The enclosing component. Every builder this provider returns is created as an inner
        // instance of it.
        final AppComponent2 component;

        BuilderProviderF(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public PlayerActivitySubcomponent.Builder get() {
            // Returns a new builder on each call, so builder state is never shared between
            // activities.
            return component.new PlayerActivitySubcomponentBuilder();
        }

}
