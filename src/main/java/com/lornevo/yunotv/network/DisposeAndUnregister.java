/*
 * Disposal action for a ConnectivityOnSubscribe: it unregisters the monitor's receiver from the
 * subscriber's context, then cancels the forwarding subscription to the change subject.
 */
package com.lornevo.yunotv.network;

import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;

final class DisposeAndUnregister implements Action {
   final ConnectivityOnSubscribe source;
   final Disposable disposable;

   DisposeAndUnregister(ConnectivityOnSubscribe source, Disposable disposable) {
      this.source = source;
      this.disposable = disposable;
   }

   public final void run() {
      NetworkConnectivityMonitor.disconnectReceiver(this.source.monitor, this.source.context);
      this.disposable.dispose();
   }
}
