package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import h.e.b.Intrinsics;

/**
 * Forwards upstream values only when they differ from the current value by equals, so repeats are
 * dropped.
 */
public final class DistinctLiveData<T> extends LiveData<T> implements Observer<T> {
   private final LiveData<T> upstream;

   public DistinctLiveData(LiveData<T> upstream) {
      super();
      Intrinsics.b(upstream, "upstream");
      this.upstream = upstream;
   }

   @Override
   public void a(T value) {
      // Null equals null, so a repeated null is dropped too.
      if (!Intrinsics.a(this.a(), value)) {
         this.c(value);
      }

   }

   /**
    * Subscribes to upstream only while this has active observers and releases it when the last one
    * leaves.
    */
   @Override
   protected void d() {
      super.d();
      this.upstream.a(this);
   }

   @Override
   protected void e() {
      super.e();
      this.upstream.b(this);
   }
}
