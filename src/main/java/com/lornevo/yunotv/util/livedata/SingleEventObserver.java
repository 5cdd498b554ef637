package com.lornevo.yunotv.util.livedata;

import androidx.lifecycle.Observer;

// Passes a value on only once per value set on the event.
final class SingleEventObserver<T> implements Observer<T> {
   final SingleLiveEvent liveEvent;
   final Observer observer;

   SingleEventObserver(SingleLiveEvent liveEvent, Observer observer) {
      this.liveEvent = liveEvent;
      this.observer = observer;
   }

   @Override
   public final void onChanged(T value) {
      // The atomic swap lets only the first observer through per value; later observers see
      // nothing until the next value is set.
      if (SingleLiveEvent.getPending(this.liveEvent).compareAndSet(true, false)) {
         this.observer.onChanged(value);
      }

   }
}
