package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import h.e.b.DefaultConstructorMarker;

public final class LiveDataFactory {
   public static final LiveDataFactory.Companion Companion = new LiveDataFactory.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Each factory call returns a new instance; none are shared between callers.
       */
      public final <T> LiveData<T> empty() {
         return new NullLiveData<>();
      }

      public final <T> LiveData<T> withValue(T value) {
         return new ValueLiveData<>(value);
      }

      public final <T> LiveData<T> mutable() {
         return new MutableLiveData<>();
      }

      /**
       * The value is set before any observer exists, so the first observer attached receives it
       * once.
       */
      public final <T> LiveData<T> singleEvent(T value) {
         SingleLiveEvent<T> event = new SingleLiveEvent<>();
         event.c(value);
         return event;
      }
   }
}
