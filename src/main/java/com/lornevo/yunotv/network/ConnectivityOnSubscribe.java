/*
 * Bridges the monitor's shared change subject to one subscriber. Each subscription forwards every
 * Boolean from the subject to its own emitter and drops errors. Disposing the subscription
 * unregisters the broadcast receiver and cancels the inner subscription.
 */
package com.lornevo.yunotv.network;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class ConnectivityOnSubscribe implements ObservableOnSubscribe<Boolean> {
   final NetworkConnectivityMonitor monitor;
   final Context context;

   ConnectivityOnSubscribe(NetworkConnectivityMonitor monitor, Context context) {
      this.monitor = monitor;
      this.context = context;
   }

   public final void subscribe(ObservableEmitter<Boolean> observer) {
      // Subscribing here does not register the receiver;
      // NetworkConnectivityMonitor.observeConnectivity does that in doOnSubscribe.
      Observable<Boolean> networkChanges = NetworkConnectivityMonitor.networkChangesOf(this.monitor);
      Function1 onNext = new ObserverOnNextReference(observer);
      Consumer onNextConsumer = new FunctionConsumer(onNext);
      // Errors from the subject are swallowed, so they never reach this emitter.
      Consumer onErrorConsumer = IgnoreErrorConsumer.INSTANCE;
      Disposable disposable = networkChanges.subscribe(onNextConsumer, onErrorConsumer, NoOpAction.INSTANCE);
      // disposing the emitter also unregisters the broadcast receiver
      observer.setDisposable(Disposables.fromAction(new DisposeAndUnregister(this, disposable)));
   }
}
