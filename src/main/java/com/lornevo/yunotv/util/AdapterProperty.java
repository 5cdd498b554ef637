/*
 * A property delegate whose value is cleared when its LifecycleOwner is destroyed. The constructor
 * registers a lifecycle observer that sets the stored value to null on ON_DESTROY. getValue throws
 * IllegalStateException whenever nothing is stored, whether the value was never set or has been
 * cleared. setValue stores whatever it is given.
 */
package com.lornevo.yunotv.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AdapterProperty<T> implements ReadWriteProperty<LifecycleOwner, T>
{
    private T value;

    public T getValue(LifecycleOwner thisRef, KProperty<?> property) {
        T current = this.value;
        if(current == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        } else {
            return current;
        }
    }

    /**
     * Storing null makes the next read throw, exactly as after a destroy.
     */
    public void setValue(LifecycleOwner thisRef, KProperty<?> property, T value) {
        this.value = value;
    }

    public AdapterProperty(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                AdapterProperty.this.value = null;
            }
        });
    }
}
