/*
 * Supplies the lazily built BindingComponent for SyncFragment, creating it from the fragment's
 * host activity the first time the lazy value is read.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.binding.BindingComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindingComponentInitializer extends Lambda<BindingComponent> implements Function0<BindingComponent> {
    final SyncFragment fragment;

    BindingComponentInitializer(SyncFragment syncFragment) {
        super(0);
        this.fragment = syncFragment;
    }

    @Override
    public final BindingComponent invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // The fragment must be attached when this runs; with no activity it throws a
        // NullPointerException instead of building a component.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        return new BindingComponent(activity);
    }
}
