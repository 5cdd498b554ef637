package com.lornevo.yunotv;

import android.app.Activity;
import android.app.Application;

import com.lornevo.yunotv.di.AppInjector;
import com.lornevo.yunotv.util.AppPreferences;

import e.a.b_2;
import e.a.c_2;
import e.a.e_2;

import h.e.b.h_2;

/**
 * Application class that injects its dependencies on creation and
 * provides the activity injector.
 */
public final class YunoApp extends Application implements e_2 {

    public AppPreferences settings;
    public c_2<Activity> activityInjector;

    @Override
    public b_2<Activity> a() {
        // Field is filled by injection in onCreate; calling before that reaches the failure path
        // below.
        c_2<Activity> injector = this.activityInjector;
        if (injector != null) {
            return injector;
        }
        h_2.b("activityInjector");
        // Unreachable in practice: the preceding call is expected to throw, so the method never
        // returns null.
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate so the application is fully initialised before dependencies
        // are assigned.
        AppInjector.Companion.inject(this);
    }
}
