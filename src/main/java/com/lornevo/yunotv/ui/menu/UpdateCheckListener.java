package com.lornevo.yunotv.ui.menu;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckListener implements d.c.a.a.b_2.b_3 {
   final MenuFragment fragment;

   UpdateCheckListener(MenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a(d.c.a.a.c.b_2 update, Boolean available) {
      if (Intrinsics.areEqual(available, true) && update != null) {
         MenuFragment.onUpdateFound(this.fragment, update);
      }

   }

   @Override
   public void a(d.c.a.a.a.a_2 error) {
   }
}
