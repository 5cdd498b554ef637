/*
 * Maps a boolean to LiveData as a one-argument Kotlin function: true becomes LiveData holding true
 * from LiveDataFactory.of, and false becomes LiveDataFactory.empty(). INSTANCE is one shared
 * instance with no state.
 */
package com.lornevo.yunotv.ui.sync;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.util.livedata.LiveDataFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanLiveDataMapper extends Lambda implements Function1 {
    public static final BooleanLiveDataMapper INSTANCE = new BooleanLiveDataMapper();

    BooleanLiveDataMapper() {
        super(1);
    }

    public final LiveData<Boolean> toLiveData(boolean networkAvailable) {
        Boolean selected = networkAvailable;
        return networkAvailable ? LiveDataFactory.INSTANCE.of(selected) : LiveDataFactory.INSTANCE.empty();
    }

    @Override
    public Object invoke(Object networkAvailable) {
        // The argument must be a non-null Boolean, or the cast or the unboxing throws.
        return toLiveData(((Boolean) networkAvailable).booleanValue());
    }
}
