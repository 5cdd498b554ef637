/*
 * Adapts a view click into a callback that also receives the position fixed at construction, so
 * one callback can serve many views.
 */
package com.lornevo.yunotv.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   final int position;
   final PositionClickListener.ItemClickCallback callback;

   public PositionClickListener(PositionClickListener.ItemClickCallback callback, int position) {
      this.callback = callback;
      this.position = position;
   }

   /**
    * The position is the one given at creation, so a reused view needs a new listener to report a
    * new position.
    */
   public void onClick(View view) {
      this.callback.onItemClick(this.position, view);
   }

   public interface ItemClickCallback {
      void onItemClick(int position, View view);
   }
}
