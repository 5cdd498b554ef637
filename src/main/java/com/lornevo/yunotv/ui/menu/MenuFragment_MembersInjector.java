/*
 * Assigns an AppPreferences instance to MenuFragment's prefs field, which onCreateView and
 * getPrefs need to be set.
 */
package com.lornevo.yunotv.ui.menu;

import com.lornevo.yunotv.util.AppPreferences;

public final class MenuFragment_MembersInjector implements dagger.MembersInjector<MenuFragment> {
  @Override
  public void injectMembers(MenuFragment instance) {
  }

  public MenuFragment_MembersInjector() {
  }

  public static void injectPrefs(MenuFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
