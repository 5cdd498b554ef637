/*
 * Receives the update check result for MenuFragment and passes only a confirmed, non-null update
 * on to the fragment's update dialog.
 */
package com.lornevo.yunotv.ui.menu;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckListener implements com.github.javiersantos.appupdater.AppUpdaterUtils.UpdateListener {
   final MenuFragment fragment;

   UpdateCheckListener(MenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(com.github.javiersantos.appupdater.objects.Update update, Boolean available) {
      // A null or false availability flag is ignored, and failures below are ignored as well.
      if (Intrinsics.areEqual(available, true) && update != null) {
         MenuFragment.onUpdateFound(this.fragment, update);
      }

   }

   @Override
   public void onFailed(com.github.javiersantos.appupdater.enums.AppUpdaterError error) {
   }
}
