/*
 * Dagger members injector whose static methods each write one dependency into a public field of
 * the activity: the executors or the view-model factory.
 */
package com.lornevo.yunotv.ui.favorites;

import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;

import dagger.MembersInjector;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  @Override
  public void injectMembers(FavoritesActivity instance) {
  }

  public static void injectExecutors(FavoritesActivity instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectViewModelFactory(FavoritesActivity instance, MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
