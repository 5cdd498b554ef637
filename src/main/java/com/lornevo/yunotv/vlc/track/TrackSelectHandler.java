/*
 * Adapter selection callback. It refreshes the popup's show time, then forwards the track to the
 * caller's listener if one was given.
 */
package com.lornevo.yunotv.vlc.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrackSelectHandler extends Lambda implements Function1 {
   final TrackListPopup owner;

   TrackSelectHandler(TrackListPopup owner) {
      super(1);
      this.owner = owner;
   }

   public final void onTrackSelected(Track track) {
      Intrinsics.checkParameterIsNotNull(track, "it");
      // The time is recorded before the caller's listener runs, so during that call the
      // three-second window has just restarted.
      TrackListPopup.access$recordShowTime(this.owner);
      Function1 callback = TrackListPopup.access$getOnTrackSelected$p(this.owner);
      if(callback != null) {
         Unit result = (Unit)callback.invoke(track);
      }

   }

   @Override
   public Object invoke(Object track) {
      this.onTrackSelected((Track)track);
      return Unit.INSTANCE;
   }
}
