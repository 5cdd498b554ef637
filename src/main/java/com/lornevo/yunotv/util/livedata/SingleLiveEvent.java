/*
 * A MutableLiveData that hands each set value to observers at most once. setValue raises the
 * pending flag, and observe wraps each observer in a SingleEventObserver that clears the flag with
 * compareAndSet. Only the first wrapped observer to receive a value gets it, and later
 * redeliveries of the same value are swallowed.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
   private final AtomicBoolean pending;

   public SingleLiveEvent() {
      this.pending = new AtomicBoolean(false);
   }

   /**
    * Static accessor so SingleEventObserver can reach the private flag.
    */
   public static final AtomicBoolean getPending(SingleLiveEvent event) {
      return event.pending;
   }

   @Override
   public void observe(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      super.observe(owner, new SingleEventObserver(this, observer));
   }

   @Override
   public void setValue(T value) {
      // The flag must be raised before super.setValue, because dispatch to observers happens
      // inside that call.
      this.pending.set(true);
      super.setValue(value);
   }
}
