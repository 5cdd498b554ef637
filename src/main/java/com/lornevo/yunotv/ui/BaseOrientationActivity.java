/*
 * Base activity that applies a requested screen orientation in onCreate from a lazily computed
 * value and lets subclasses switch between landscape and portrait later. OrientationLambda
 * computes the value: 0 on TV and 1 otherwise. These are the platform's landscape and portrait
 * constants, so the value goes straight to setRequestedOrientation.
 */
package com.lornevo.yunotv.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseOrientationActivity extends AppCompatActivity {

    private final Lazy appOrientation$delegate = LazyKt.lazy(new OrientationLambda(this));
    private boolean orientationLocked;

    static final KProperty[] $$delegatedProperties;

    static {
        // Reflection metadata for the delegated property; getAppOrientation reads slot 0 of this
        // array.
        PropertyReference1Impl appOrientationProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseOrientationActivity.class), "appOrientation", "getAppOrientation()I");
        Reflection.property1(appOrientationProperty);
        $$delegatedProperties = new KProperty[]{appOrientationProperty};
    }

    private final int getAppOrientation() {
        Lazy appOrientationDelegate = this.appOrientation$delegate;
        KProperty property = $$delegatedProperties[0];
        return ((Number)appOrientationDelegate.getValue()).intValue();
    }

    public final void setOrientationLocked(boolean locked) {
        this.orientationLocked = locked;
        // landscape when true, portrait otherwise
        this.setRequestedOrientation(!locked ? 1 : 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(this.getAppOrientation());
    }
}
