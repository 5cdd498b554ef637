package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import h.e.a.Function1;
import h.e.b.Intrinsics;

public final class TransformationsKt {
   /**
    * Returns a new wrapper on each call, so each call yields its own distinct stream.
    */
   public static final <X> LiveData<X> distinctUntilChanged(LiveData<X> $this$distinctUntilChanged) {
      Intrinsics.b($this$distinctUntilChanged, "$this$distinctUntilChanged");
      return new DistinctLiveData<>($this$distinctUntilChanged);
   }

   public static final <X, Y> LiveData<Y> map(LiveData<X> $this$map, Function1<? super X, ? extends Y> map) {
      Intrinsics.b($this$map, "$this$map");
      Intrinsics.b(map, "map");
      // The result recomputes lazily, only while it is observed.
      LiveData result = Transformations.a($this$map, new MapFunction(map));
      Intrinsics.a(result, "Transformations.map(this, map)");
      return result;
   }

   public static final <X, Y> LiveData<Y> switchMap(LiveData<X> $this$switchMap, Function1<? super X, ? extends LiveData<Y>> map) {
      Intrinsics.b($this$switchMap, "$this$switchMap");
      Intrinsics.b(map, "map");
      // The mapper returns a LiveData; the result follows whichever one the latest input value
      // produced.
      LiveData result = Transformations.b($this$switchMap, new MapFunction(map));
      Intrinsics.a(result, "Transformations.switchMap(this, map)");
      return result;
   }
}
