package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.LoginFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MainBuilderProviderB implements g.a.a_2<LoginFragmentSubcomponent.Builder> {
        // The main subcomponent. Fragment builders are created as inner instances of it, not of
        // the root component.
        final AppComponent2.MainSubcomponentImpl component;

        MainBuilderProviderB(AppComponent2.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public LoginFragmentSubcomponent.Builder get() {
            // Returns a new builder on each call, so builder state is never shared between
            // fragments.
            return component.new LoginFragmentSubcomponentBuilder();
        }

}
