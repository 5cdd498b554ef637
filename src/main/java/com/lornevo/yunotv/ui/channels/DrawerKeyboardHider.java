/*
 * Hides the soft keyboard whenever the navigation drawer finishes closing, using the closed drawer
 * view's window token to address the keyboard.
 */
package com.lornevo.yunotv.ui.channels;

import android.os.IBinder;
import android.view.View;

import com.lornevo.yunotv.util.SimpleDrawerListener;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerKeyboardHider extends SimpleDrawerListener {
   final ChannelsActivity activity;

   DrawerKeyboardHider(ChannelsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDrawerClosed(View drawerView) {
      // Throws if the drawer view or its window token is null, for example when the view is not
      // attached to a window, before any keyboard call.
      Intrinsics.checkParameterIsNotNull(drawerView, "drawerView");
      ChannelsActivity activity = this.activity;
      IBinder windowToken = drawerView.getWindowToken();
      Intrinsics.checkExpressionValueIsNotNull(windowToken, "drawerView.windowToken");
      ChannelsActivity.hideKeyboard(activity, windowToken);
   }
}
