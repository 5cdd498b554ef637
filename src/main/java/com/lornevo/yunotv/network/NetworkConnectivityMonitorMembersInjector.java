/*
 * Sets the monitor's context field, which isConnected() needs before its first use.
 */
package com.lornevo.yunotv.network;

import android.content.Context;

public final class NetworkConnectivityMonitorMembersInjector {
   public static final void injectContext(NetworkConnectivityMonitor instance, Context context) {
      instance.context = context;
   }
}
