/*
 * Factory methods for LiveData, reached through the static INSTANCE companion. empty gives a
 * holder that posts null, of gives one that posts a given value, mutable gives a plain
 * MutableLiveData, and singleEvent gives a SingleLiveEvent that already carries a pending value.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveDataFactory {
   public static final LiveDataFactory.Companion INSTANCE = new LiveDataFactory.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final <T> LiveData<T> empty() {
         return new NullLiveData<>();
      }

      public final <T> LiveData<T> of(T value) {
         return new ValueLiveData<>(value);
      }

      public final <T> LiveData<T> mutable() {
         return new MutableLiveData<>();
      }

      public final <T> LiveData<T> singleEvent(T value) {
         // setValue runs synchronously and LiveData requires the main thread for it. So
         // singleEvent must be called on the main thread, unlike empty and of, which post their
         // values.
         SingleLiveEvent<T> event = new SingleLiveEvent<>();
         event.setValue(value);
         return event;
      }
   }
}
