/*
 * Clicks and then focuses the RecyclerView item at the host's position, on the host's handler.
 * While the adapter still has pending updates, it re-posts itself through host.postClick and
 * retries on a later pass.
 */
package com.lornevo.yunotv.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class ClickFocusRunnable implements Runnable {
   final PostClickTask host;

   ClickFocusRunnable(PostClickTask host) {
      this.host = host;
   }

   @Override
   public final void run() {
      if (!this.host.view.hasPendingAdapterUpdates()) {
         PostClickTask task = this.host;
         // This lookup gives null when no view is bound for the position, for example when the
         // item is off screen or out of range. In that case nothing is clicked and no retry is
         // posted.
         RecyclerView.ViewHolder holder = task.view.findViewHolderForAdapterPosition(task.position);
         View itemView;
         if (holder != null) {
            itemView = holder.itemView;
         } else {
            itemView = null;
         }

         // The click comes before focus, so the item reacts to the click while still unfocused.
         if (itemView != null) {
            itemView.performClick();
         }

         if (itemView != null) {
            itemView.requestFocus();
         }
      } else {
         // The list is not ready yet, so try again on a later loop pass.
         this.host.postClick();
      }

   }
}
