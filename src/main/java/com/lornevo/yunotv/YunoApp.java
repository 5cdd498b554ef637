/*
 * Starts injection from onCreate and hands out the activity injector kept in a public field.
 * Injector code such as YunoAppMembersInjector assigns that field directly, so activityInjector()
 * works only after it is set.
 */
package com.lornevo.yunotv;

import android.app.Activity;
import android.app.Application;

import com.lornevo.yunotv.di.AppInjector;
import com.lornevo.yunotv.util.AppPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application class that injects its dependencies on creation and
 * provides the activity injector.
 */
public final class YunoApp extends Application implements HasActivityInjector {

    public AppPreferences settings;
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        DispatchingAndroidInjector<Activity> injector = this.activityInjector;
        // A null field, e.g. before injection, makes the Kotlin helper throw an
        // uninitialized-property exception; the following throw null is never reached and only
        // ends the method for Java's return rule.
        if (injector != null) {
            return injector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activityInjector");
        throw null;
    }

    @Override
    public void onCreate() {
        // super runs first so Application setup finishes before fields are injected.
        super.onCreate();
        AppInjector.INSTANCE.inject(this);
    }
}
