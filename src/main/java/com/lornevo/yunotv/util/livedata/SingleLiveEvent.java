package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import h.e.b.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MutableLiveData that delivers each value once, not again on re-subscribe or configuration
 * change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
   private final AtomicBoolean pending;

   public SingleLiveEvent() {
      this.pending = new AtomicBoolean(false);
   }

   public static final AtomicBoolean getPending(SingleLiveEvent event) {
      return event.pending;
   }

   @Override
   public void a(LifecycleOwner owner, Observer<? super T> observer) {
      Intrinsics.b(owner, "owner");
      Intrinsics.b(observer, "observer");
      // Every observer is wrapped, so the pending flag gates all deliveries.
      super.a(owner, new SingleEventObserver(this, observer));
   }

   @Override
   public void c(T value) {
      // Set before delivery so the wrapping observer sees the flag when it is called.
      this.pending.set(true);
      super.c(value);
   }
}
