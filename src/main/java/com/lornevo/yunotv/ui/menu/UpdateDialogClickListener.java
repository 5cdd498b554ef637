package com.lornevo.yunotv.ui.menu;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
   final MenuFragment fragment;
   final d.c.a.a.c.b_2 url;

   UpdateDialogClickListener(MenuFragment fragment, d.c.a.a.c.b_2 update) {
      this.fragment = fragment;
      this.url = update;
   }

   @Override
   public final void onClick(DialogInterface dialog, int it) {
      MenuFragment target = this.fragment;
      URL downloadUrl = this.url.d();
      Intrinsics.checkExpressionValueIsNotNull(downloadUrl, "update.urlToDownload");
      MenuFragment.downloadUpdate(target, downloadUrl);
   }
}
