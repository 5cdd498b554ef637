/*
 * Injects fragments as their fragment manager reports them created; fragments that are not
 * TrackedScreen are left alone.
 */
package com.lornevo.yunotv.di;

import android.os.Bundle;

/**
 * Injects fragments that are marked as {@link TrackedScreen}.
 */
public final class FragmentLifecycleCallbacks extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Package-private, so only code in this package, such as AppInjector, creates instances.
     */
    FragmentLifecycleCallbacks() {
    }

    @Override
    public void onFragmentCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, Bundle savedInstanceState) {
        if (f instanceof TrackedScreen) {
            dagger.android.support.AndroidSupportInjection.inject(f);
        }
    }
}
