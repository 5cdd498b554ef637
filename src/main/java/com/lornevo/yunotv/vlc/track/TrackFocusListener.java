/*
 * Forwards a focus gain on a track row to the adapter's focus callback. Focus loss and a null
 * callback do nothing.
 */
package com.lornevo.yunotv.vlc.track;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TrackFocusListener implements View.OnFocusChangeListener {
   final TrackListAdapter.TrackViewHolder holder;
   final int position;
   final Track track;

   TrackFocusListener(TrackListAdapter.TrackViewHolder holder, int position, Track track) {
      this.holder = holder;
      this.position = position;
      this.track = track;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      Unit result;
      // The popup wires this callback to refresh its show time, so stepping through rows keeps the
      // popup recent.
      if(hasFocus) {
         Function1 callback = TrackListAdapter.access$getOnTrackFocused$p(this.holder.owner);
         if(callback != null) {
            result = (Unit)callback.invoke(this.track);
         }
      }

   }
}
