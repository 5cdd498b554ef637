package com.lornevo.yunotv.ui.settings;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.binding.ActivityBindingComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source of the binding component; it must only be invoked while the fragment is attached,
 * since a null activity throws.
 */
final class ActivityBindingComponentFactory extends Lambda<ActivityBindingComponent> implements Function0<ActivityBindingComponent> {
    final SettingsFragment fragment;

    ActivityBindingComponentFactory(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ActivityBindingComponent invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        return new ActivityBindingComponent(activity);
    }
}
