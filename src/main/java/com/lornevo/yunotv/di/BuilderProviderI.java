package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.injection.SeriesDetailActivitySubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class BuilderProviderI implements g.a.a_2<SeriesDetailActivitySubcomponent.Builder> {
        // The enclosing component. Every builder this provider returns is created as an inner
        // instance of it.
        final AppComponent2 component;

        BuilderProviderI(AppComponent2 component) {
            this.component = component;
        }

        @Override
        public SeriesDetailActivitySubcomponent.Builder get() {
            // Returns a new builder on each call, so builder state is never shared between
            // activities.
            return component.new SeriesDetailActivitySubcomponentBuilder();
        }

}
