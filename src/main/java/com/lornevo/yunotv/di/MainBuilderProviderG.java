package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.SyncFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MainBuilderProviderG implements g.a.a_2<SyncFragmentSubcomponent.Builder> {
        // The main subcomponent. Fragment builders are created as inner instances of it, not of
        // the root component.
        final AppComponent2.MainSubcomponentImpl component;

        MainBuilderProviderG(AppComponent2.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public SyncFragmentSubcomponent.Builder get() {
            // Returns a new builder on each call, so builder state is never shared between
            // fragments.
            return component.new SyncFragmentSubcomponentBuilder();
        }

}
