/*
 * Creates an AdapterProperty whose value clears when the given owner is destroyed.
 */
package com.lornevo.yunotv.util;

import androidx.lifecycle.LifecycleOwner;

public final class AdapterPropertyFactory {
    public static final <T> AdapterProperty<T> create(LifecycleOwner $this$autoCleared) {
        return new AdapterProperty<>($this$autoCleared);
    }
}
