/*
 * Dagger members injector for ChannelsActivity. Each static helper assigns one dependency directly
 * to a field of the given activity, so those fields cannot be private. The preference store is
 * written to the field named prefs, and the category state to categorySelection.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;

import dagger.MembersInjector;

public final class ChannelsActivityMembersInjector implements MembersInjector<ChannelsActivity> {
   @Override
   public void injectMembers(ChannelsActivity instance) {
   }

   public static void injectCategorySelection(ChannelsActivity instance, CategoryState categorySelection) {
      instance.categorySelection = categorySelection;
   }

   public static void injectViewModelFactory(ChannelsActivity instance, MapViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectAppExecutors(ChannelsActivity instance, AppExecutors appExecutors) {
      instance.appExecutors = appExecutors;
   }

   public static void injectPreferenceStore(ChannelsActivity instance, AppPreferences preferenceStore) {
      instance.prefs = preferenceStore;
   }
}
