package com.lornevo.yunotv.di;

import com.lornevo.yunotv.ui.main.ParentalControlFragmentSubcomponent;

    @SuppressWarnings({"unchecked", "rawtypes"})
class MainBuilderProviderD implements g.a.a_2<ParentalControlFragmentSubcomponent.Builder> {
        // The main subcomponent. Fragment builders are created as inner instances of it, not of
        // the root component.
        final AppComponent2.MainSubcomponentImpl component;

        MainBuilderProviderD(AppComponent2.MainSubcomponentImpl component) {
            this.component = component;
        }

        @Override
        public ParentalControlFragmentSubcomponent.Builder get() {
            // Returns a new builder on each call, so builder state is never shared between
            // fragments.
            return component.new ParentalControlFragmentSubcomponentBuilder();
        }

}
