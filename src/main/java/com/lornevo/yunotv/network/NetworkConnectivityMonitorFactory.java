/*
 * Dagger factory that builds a NetworkConnectivityMonitor with its no-argument constructor and
 * then injects the Context, without going through NetworkModule.
 */
package com.lornevo.yunotv.network;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkConnectivityMonitorFactory implements Factory<NetworkConnectivityMonitor> {
   private final Provider<Context> contextProvider;

   public NetworkConnectivityMonitorFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public NetworkConnectivityMonitor get() {
      // Every call creates a new monitor with its own subject and receiver.
      return newInstance(this.contextProvider);
   }

   public static final NetworkConnectivityMonitorFactory create(Provider<Context> contextProvider) {
      return new NetworkConnectivityMonitorFactory(contextProvider);
   }

   public static final NetworkConnectivityMonitor newInstance(Provider<Context> contextProvider) {
      NetworkConnectivityMonitor result = new NetworkConnectivityMonitor();
      // The context is injected before the monitor is returned, since isConnected() throws until
      // it is set.
      NetworkConnectivityMonitorMembersInjector.injectContext(result, contextProvider.get());
      return result;
   }
}
