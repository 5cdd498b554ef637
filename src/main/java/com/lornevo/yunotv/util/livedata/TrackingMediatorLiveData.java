/*
 * A MediatorLiveData that records the sources it is given, so removeAllSources can detach them all
 * at once. addSource and removeSource update the list only after the superclass call returns, so
 * an exception there leaves the list unchanged.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TrackingMediatorLiveData<T> extends MediatorLiveData<T> {
   /**
    * Holds sources in insertion order. Adding the same source twice stores it twice, and each
    * removeSource drops only one copy.
    */
   private final List<LiveData<?>> sources = new ArrayList<>();

   @Override
   public <S> void removeSource(LiveData<S> toRemote) {
      Intrinsics.checkParameterIsNotNull(toRemote, "toRemote");
      super.removeSource(toRemote);
      this.sources.remove(toRemote);
   }

   @Override
   public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(onChanged, "onChanged");
      super.addSource(source, onChanged);
      this.sources.add(source);
   }

   public final void removeAllSources() {
      // Work on a copy, since removing a source also drops it from the list.
      List<LiveData<?>> snapshot = new ArrayList<>(this.sources);
      int lastIndex = CollectionsKt.getLastIndex(snapshot);
      if (lastIndex >= 0) {
         int index = 0;

         while(true) {
            this.removeSource(snapshot.get(index));
            if (index == lastIndex) {
               break;
            }

            ++index;
         }
      }

   }
}
