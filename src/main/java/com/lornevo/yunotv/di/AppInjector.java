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
        // Activities that match neither type are not injected themselves, but their fragments may
        // still be.
        if ((activity instanceof TrackedScreen) || (activity instanceof e.a.a.b_2)) {
            e.a.a_2.a(activity);
        }
        if (activity instanceof androidx.fragment.app.i_2) {
            androidx.fragment.app.n supportFragmentManager = ((androidx.fragment.app.i_2) activity).h();
            // Each matching activity gets its own callbacks instance, registered with true as the
            // second argument.
            androidx.fragment.app.n.b_2 injectionLifecycle = new FragmentLifecycleCallbacks();
            supportFragmentManager.a(injectionLifecycle, true);
        }
    }

    // Gives the activity callbacks access to the private injectActivity.
    public static final void handleActivity(AppInjector injector, Activity activity) {
        injector.injectActivity(activity);
    }

    /**
     * Injects the app first, then registers activity callbacks so later activities are handled.
     * Calling this twice would register the callbacks twice.
     */
    public final void inject(YunoApp app) {
        AppComponent.Builder builder = AppComponent2.builder();
        builder.application(app);
        builder.build().inject(app);
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());

    }
}
