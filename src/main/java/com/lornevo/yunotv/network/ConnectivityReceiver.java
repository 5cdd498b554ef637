/*
 * Receives connectivity broadcasts and pushes a fresh isConnected() reading into the monitor's
 * change subject, so subscribers get the monitor's own reading rather than the intent's contents.
 */
package com.lornevo.yunotv.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
   final NetworkConnectivityMonitor monitor;

   ConnectivityReceiver(NetworkConnectivityMonitor monitor) {
      super();
      this.monitor = monitor;
   }

   public void onReceive(Context context, Intent intent) {
      NetworkConnectivityMonitor.networkChangesOf(this.monitor).onNext(this.monitor.isConnected());
   }
}
