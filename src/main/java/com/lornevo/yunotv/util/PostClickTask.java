/*
 * Posts a ClickFocusRunnable for one RecyclerView position onto a Handler, and can be called as a
 * Kotlin no-argument function. Both invoke and the runnable's retry go through postClick, so every
 * attempt runs on the handler's looper. That looper must be the one that owns the RecyclerView,
 * since the runnable touches its views.
 */
package com.lornevo.yunotv.util;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PostClickTask extends Lambda implements Function0 {
   final RecyclerView view;
   final Handler handler;
   final int position;

   PostClickTask(RecyclerView view, Handler handler, int position) {
      super(0);
      this.view = view;
      this.handler = handler;
      this.position = position;
   }

   @Override
   public Object invoke() {
      this.postClick();
      return Unit.INSTANCE;
   }

   public final void postClick() {
      this.handler.post(new ClickFocusRunnable(this));
   }
}
