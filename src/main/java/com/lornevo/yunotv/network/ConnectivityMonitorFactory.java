/*
 * Dagger factory handing out the ConnectivityMonitor interface: it takes a
 * NetworkConnectivityMonitor from its provider and passes it through
 * NetworkModule.provideConnectivityMonitor, which returns the same object typed as the interface.
 */
package com.lornevo.yunotv.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
  private final NetworkModule module;

  private final Provider<NetworkConnectivityMonitor> monitorProvider;

  public ConnectivityMonitorFactory(NetworkModule module,
      Provider<NetworkConnectivityMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // Each call queries the provider again, so whether callers share one monitor depends on that
    // provider.
    return provideInstance(module, monitorProvider);
  }

  public static ConnectivityMonitorFactory create(NetworkModule module,
      Provider<NetworkConnectivityMonitor> monitorProvider) {
    return new ConnectivityMonitorFactory(module, monitorProvider);
  }

  public static ConnectivityMonitor provideInstance(NetworkModule module,
      Provider<NetworkConnectivityMonitor> monitorProvider) {
    return provideConnectivityMonitor(module, monitorProvider.get());
  }

  public static ConnectivityMonitor provideConnectivityMonitor(NetworkModule instance,
      NetworkConnectivityMonitor impl) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConnectivityMonitor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
