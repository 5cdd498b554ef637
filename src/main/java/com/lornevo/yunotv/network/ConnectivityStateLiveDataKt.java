/*
 * Exposes connectivity as LiveData, subscribing on the io scheduler and dropping values when the
 * consumer lags.
 */
package com.lornevo.yunotv.network;

import android.content.Context;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class ConnectivityStateLiveDataKt {
   public static final LiveData<Boolean> toggledState(ConnectivityMonitor monitor, Context context) {
      Observable<Boolean> source = monitor.observeConnectivity(context).subscribeOn(Schedulers.io()).share();
      // Two branches share one upstream. The first emits false only if the first broadcast reports
      // no connection. The second starts from the current state, skips falses and emits the first
      // true. If the device is online now, true comes at once; if it is offline, true arrives on
      // reconnection.
      Observable merged = Observable.merge(source.take(1L).filter(NotConnectedPredicate.INSTANCE), source.startWith(monitor.isConnected()).skipWhile(DisconnectedPredicate.INSTANCE).take(1L));
      Flowable flowable = merged.toFlowable(BackpressureStrategy.DROP);
      LiveData liveData = LiveDataReactiveStreams.fromPublisher(flowable);
      return liveData;
   }
}
