/*
 * Entry activity that shows no content. onCreate sets the orientation to landscape on TV and
 * portrait otherwise, starts MainActivity, finishes itself, and records whether the device is a TV
 * or a phone as a Firebase user property. The Firebase instance comes lazily from AnalyticsLambda
 * on the first getAnalytics call, which is the setDeviceType call at the end of onCreate.
 */
package com.lornevo.yunotv.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lornevo.yunotv.ui.main.MainActivity;
import com.lornevo.yunotv.util.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Blank activity that launches the MainActivity and records the device type
 */

public final class LaunchScreen extends AppCompatActivity {

   //FIREBASE INITIALIZATION

    private final Lazy analytics$delegate = LazyKt.lazy(new AnalyticsLambda(this));

    static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl analyticsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LaunchScreen.class), "analytics", "getAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(analyticsProperty);
        $$delegatedProperties = new KProperty[]{analyticsProperty};
    }

    public static final LaunchScreen.Companion Companion = new LaunchScreen.Companion((DefaultConstructorMarker)null);


    //onCreate method fires immediately MainActivity fires and finishes LaunchScreen

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(UtilsKt.isTv(this) ? 0 : 1);
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
        // This still runs after finish(), because finish only schedules the activity's teardown
        // and the context is still usable here.
        this.setDeviceType(UtilsKt.isTv(this)?"Tv":"Mobile"); //firbase device capture
    }

    private final void setDeviceType(String type) {
        // The user property key is "device_type", and its value is the "Tv" or "Mobile" string
        // passed from onCreate.
        this.getAnalytics().setUserProperty("device_type", type);
    }

    private final FirebaseAnalytics getAnalytics() {
        Lazy analyticsDelegate = this.analytics$delegate;
        KProperty property = $$delegatedProperties[0];
        return (FirebaseAnalytics)analyticsDelegate.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
