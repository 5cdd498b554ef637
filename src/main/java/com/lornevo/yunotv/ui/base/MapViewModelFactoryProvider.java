/*
 * Dagger factory that builds a MapViewModelFactory from a provider of the
 * class-to-ViewModel-provider map. Every get() call reads the map provider again and returns a new
 * factory, so nothing is cached.
 */
package com.lornevo.yunotv.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MapViewModelFactoryProvider implements Factory<MapViewModelFactory> {
	private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryProvider;

	public MapViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryProvider) {
		this.factoryProvider = factoryProvider;
	}

	public static MapViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryProvider) {
		return new MapViewModelFactoryProvider(factoryProvider);
	}

	/**
	 * This is the static path that get() uses, and it can be called directly with any map
	 * provider.
	 */
	public static MapViewModelFactory createFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoryProvider) {
		return new MapViewModelFactory(factoryProvider.get());
	}

	@Override
  public MapViewModelFactory get() {
		return createFactory(factoryProvider);
	}
}
