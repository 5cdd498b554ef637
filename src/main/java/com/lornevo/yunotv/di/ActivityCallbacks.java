/*
 * Lifecycle listener whose only work is in onActivityCreated, where the new activity is passed to
 * AppInjector.handleActivity. Every other callback is empty, so nothing happens on start, resume,
 * pause, stop, save or destroy.
 */
package com.lornevo.yunotv.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Injects each activity (and, through it, its fragments) as soon as it is created.
 */
final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppInjector.handleActivity(AppInjector.INSTANCE, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
