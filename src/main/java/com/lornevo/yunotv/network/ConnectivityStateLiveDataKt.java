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
      Observable<Boolean> source = monitor.observeConnectivity(context).a(Schedulers.a()).e();
      Observable merged = Observable.merge(source.a(1L).a(NotConnectedPredicate.INSTANCE), source.c(monitor.isConnected()).b(DisconnectedPredicate.INSTANCE).a(1L));
      Flowable flowable = merged.toFlowable(BackpressureStrategy.DROP);
      LiveData liveData = LiveDataReactiveStreams.fromPublisher(flowable);
      return liveData;
   }
}
