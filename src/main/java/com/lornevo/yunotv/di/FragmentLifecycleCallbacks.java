package com.lornevo.yunotv.di;

import android.os.Bundle;

/**
 * Injects fragments that are marked as {@link TrackedScreen}.
 */
public final class FragmentLifecycleCallbacks extends androidx.fragment.app.n.b_2 {

    FragmentLifecycleCallbacks() {
    }

    @Override
    public void c(androidx.fragment.app.n fm, androidx.fragment.app.h_2 f, Bundle savedInstanceState) {
        // Only fragments marked TrackedScreen are injected, and all others pass through untouched.
        if (f instanceof TrackedScreen) {
            e.a.a.a_2.a(f);
        }
    }
}
