package com.lornevo.yunotv.ui.sync;

import androidx.fragment.app.FragmentActivity;

import com.lornevo.yunotv.binding.ActivityBindingComponent;

import h.e.a.Function0;
import h.e.b.Intrinsics;
import h.e.b.Lambda;

/**
 * Builds the binding component from the hosting activity. Throws a NullPointerException when the
 * fragment is detached.
 */
final class BindingComponentInitializer extends Lambda<ActivityBindingComponent> implements Function0<ActivityBindingComponent> {
    final SyncFragment fragment;

    BindingComponentInitializer(SyncFragment syncFragment) {
        super(0);
        this.fragment = syncFragment;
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
