/*
 * Static setters that assign MainActivity's prefs and dispatchingAndroidInjector fields; they must
 * run before the activity reads those fields, because its accessors throw on an unset field.
 */
package com.lornevo.yunotv.ui.main;

import androidx.fragment.app.Fragment;

import com.lornevo.yunotv.util.AppPreferences;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivity_MembersInjector implements dagger.MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }

  public MainActivity_MembersInjector() {}

  public static void injectPrefs(MainActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
