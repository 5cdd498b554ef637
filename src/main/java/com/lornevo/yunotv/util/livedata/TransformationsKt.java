/*
 * Kotlin-style extension helpers over LiveData. distinctUntilChanged wraps the source in
 * DistinctLiveData, while map and switchMap hand off to androidx Transformations after rejecting
 * null arguments.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransformationsKt {
   public static final <X> LiveData<X> distinctUntilChanged(LiveData<X> $this$distinctUntilChanged) {
      Intrinsics.checkParameterIsNotNull($this$distinctUntilChanged, "$this$distinctUntilChanged");
      return new DistinctLiveData<>($this$distinctUntilChanged);
   }

   public static final <X, Y> LiveData<Y> map(LiveData<X> $this$map, Function1<? super X, ? extends Y> map) {
      Intrinsics.checkParameterIsNotNull($this$map, "$this$map");
      Intrinsics.checkParameterIsNotNull(map, "map");
      // The returned LiveData applies map to each new source value. The following check asserts
      // that the library returned a non-null result.
      LiveData result = Transformations.map($this$map, (Function1) map);
      Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.map(this, map)");
      return result;
   }

   public static final <X, Y> LiveData<Y> switchMap(LiveData<X> $this$switchMap, Function1<? super X, ? extends LiveData<Y>> map) {
      Intrinsics.checkParameterIsNotNull($this$switchMap, "$this$switchMap");
      Intrinsics.checkParameterIsNotNull(map, "map");
      // switchMap subscribes to the LiveData that map returns for each new source value and drops
      // the previously returned one.
      LiveData result = Transformations.switchMap($this$switchMap, (Function1) map);
      Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.switchMap(this, map)");
      return result;
   }
}
