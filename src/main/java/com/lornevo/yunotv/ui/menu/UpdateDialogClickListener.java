/*
 * Positive-button listener of the update dialog; it reads the update's download URL at click time
 * and hands it to the fragment's permission-checked download path.
 */
package com.lornevo.yunotv.ui.menu;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
   final MenuFragment fragment;
   final com.github.javiersantos.appupdater.objects.Update url;

   UpdateDialogClickListener(MenuFragment fragment, com.github.javiersantos.appupdater.objects.Update update) {
      this.fragment = fragment;
      this.url = update;
   }

   @Override
   public final void onClick(DialogInterface dialog, int it) {
      MenuFragment target = this.fragment;
      URL downloadUrl = this.url.getUrlToDownload();
      // Throws if the update carries no download URL, before any permission request is made.
      Intrinsics.checkExpressionValueIsNotNull(downloadUrl, "update.urlToDownload");
      MenuFragment.downloadUpdate(target, downloadUrl);
   }
}
