/*
 * Navigates to the settings destination through the fragment's NavController, then logs settings
 * as the menu selection.
 */
package com.lornevo.yunotv.ui.menu;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
   final MenuFragment fragment;

   SettingsClickListener(MenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      MenuFragment.navController(this.fragment).navigate(MenuNavigation.Companion.settingsAction());
      MenuFragment.trackSelection(this.fragment, "settings");
   }
}
