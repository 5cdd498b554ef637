/*
 * Wires injection for the app. inject builds the component from the app, injects the app and
 * registers activity callbacks. injectActivity injects each qualifying activity and hooks its
 * fragment manager so that fragments are injected as they are created.
 */
package com.lornevo.yunotv.di;

import android.app.Activity;

import com.lornevo.yunotv.YunoApp;

/**
 * Injects classes in the whole app.
 */
public final class AppInjector {

    public static final AppInjector INSTANCE = new AppInjector();

    private AppInjector() {
    }

    private final void injectActivity(Activity activity) {
        // Only TrackedScreen activities or those exposing a support fragment injector are
        // injected; others are skipped here.
        if ((activity instanceof TrackedScreen) || (activity instanceof dagger.android.support.HasSupportFragmentInjector)) {
            dagger.android.AndroidInjection.inject(activity);
        }
        // Runs even for activities skipped above, so tracked fragments inside any FragmentActivity
        // are still injected.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
            androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks injectionLifecycle = new FragmentLifecycleCallbacks();
            // Passing true also covers fragments in child fragment managers; every call registers
            // a new callbacks instance.
            supportFragmentManager.registerFragmentLifecycleCallbacks(injectionLifecycle, true);
        }
    }

    // Gives the activity callbacks access to the private injectActivity.
    public static final void handleActivity(AppInjector injector, Activity activity) {
        injector.injectActivity(activity);
    }

    public final void inject(YunoApp app) {
        AppComponent.Builder builder = DaggerAppComponent.builder();
        // The application goes into the builder before build so the component is created with it.
        builder.application(app);
        builder.build().inject(app);
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());

    }
}
