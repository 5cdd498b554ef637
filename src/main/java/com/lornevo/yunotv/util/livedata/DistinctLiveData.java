/*
 * A LiveData that mirrors upstream but skips any value equal to the one it already holds. It
 * subscribes to upstream only while it has active observers, attaching in onActive and detaching
 * in onInactive.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DistinctLiveData<T> extends LiveData<T> implements Observer<T> {
   private final LiveData<T> upstream;

   public DistinctLiveData(LiveData<T> upstream) {
      super();
      Intrinsics.checkParameterIsNotNull(upstream, "upstream");
      this.upstream = upstream;
   }

   @Override
   public void onChanged(T value) {
      // The comparison is a null-safe equals. While nothing has been set yet, the held value reads
      // as null, so an initial null from upstream is dropped.
      if (!Intrinsics.areEqual(this.getValue(), value)) {
         this.setValue(value);
      }

   }

   @Override
   protected void onActive() {
      super.onActive();
      this.upstream.observeForever(this);
   }

   @Override
   protected void onInactive() {
      super.onInactive();
      this.upstream.removeObserver(this);
   }
}
