/*
 * Handles a click on one track row. It notifies the adapter's selection callback, then moves that
 * kind's selection to the clicked track and rebinds every row.
 */
package com.lornevo.yunotv.vlc.track;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TrackClickListener implements View.OnClickListener {
   final TrackListAdapter.TrackViewHolder holder;
   final int position;
   final Track track;

   TrackClickListener(TrackListAdapter.TrackViewHolder holder, int position, Track track) {
      this.holder = holder;
      this.position = position;
      this.track = track;
   }

   @Override
   public final void onClick(View view) {
      // The callback runs before the map and flags change, so at that moment the clicked track
      // still has its old flag.
      Function1 callback = TrackListAdapter.access$getOnTrackSelected$p(this.holder.owner);
      if(callback != null) {
         Unit result = (Unit)callback.invoke(this.track);
      }

      // Only one track per kind stays selected.
      Track previous = (Track)TrackListAdapter.access$getSelectedTracksByKind$p(this.holder.owner).get(this.track.getKind());
      if(previous != null) {
         previous.setSelected(false);
      }

      TrackListAdapter.access$getSelectedTracksByKind$p(this.holder.owner).put(this.track.getKind(), this.track);
      this.track.setSelected(true);
      TrackListAdapter.access$setSelectedTrack$p(this.holder.owner, this.track);
      // A full rebind is needed because the check boxes of both the old and the new row change,
      // and bind moves focus to the new selectedTrack.
      this.holder.owner.notifyDataSetChanged();
   }
}
