/*
 * Lazy initializer that builds the BindingComponent from the owning SettingsFragment's activity,
 * so it has to run while the fragment is attached.
 */
package com.lornevo.yunotv.ui.settings;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.binding.BindingComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityBindingComponentFactory extends Lambda<BindingComponent> implements Function0<BindingComponent> {
    final SettingsFragment fragment;

    ActivityBindingComponentFactory(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final BindingComponent invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity. In that case this throws NullPointerException
        // instead of building a component.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        return new BindingComponent(activity);
    }
}
