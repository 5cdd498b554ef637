/*
 * A Dagger Factory that builds a SyncViewModel from three injected Providers. get() delegates to
 * the static newInstance. newInstance resolves each Provider once per call and passes the
 * Application, ConnectivityMonitor and StatusRepository to the SyncViewModel constructor, so every
 * get() yields a new view model. create() is a static alternative to the constructor.
 */
package com.lornevo.yunotv.ui.sync;

import android.app.Application;

import com.lornevo.yunotv.cache.StatusRepository;
import com.lornevo.yunotv.network.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncViewModelFactory implements Factory<SyncViewModel> {
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the ConnectivityMonitor, which is the second argument of the SyncViewModel
     * constructor.
     */
    private final Provider<ConnectivityMonitor> prefsProvider;
    /**
     * Supplies the StatusRepository, which is the third argument of the SyncViewModel constructor.
     */
    private final Provider<StatusRepository> apiProvider;

    @Override
    public SyncViewModel get() {
        return newInstance(applicationProvider, prefsProvider, apiProvider);
    }

    public SyncViewModelFactory(Provider<Application> applicationProvider, Provider<ConnectivityMonitor> prefsProvider, Provider<StatusRepository> apiProvider) {
        this.applicationProvider = applicationProvider;
        this.prefsProvider = prefsProvider;
        this.apiProvider = apiProvider;
    }

    public static SyncViewModelFactory create(Provider<Application> applicationProvider, Provider<ConnectivityMonitor> prefsProvider, Provider<StatusRepository> apiProvider) {
        return new SyncViewModelFactory(applicationProvider, prefsProvider, apiProvider);
    }

    public static SyncViewModel newInstance(Provider<Application> applicationProvider,
                                            Provider<ConnectivityMonitor> prefsProvider,
                                            Provider<StatusRepository> apiProvider) {
        return new SyncViewModel(applicationProvider.get(), prefsProvider.get(), apiProvider.get());
    }
}
