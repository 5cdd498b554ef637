/*
 * Adapter focus callback. Each focus gain on a row only refreshes the popup's show time, keeping
 * isShowing true while the user moves through the list; the track is not used.
 */
package com.lornevo.yunotv.vlc.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrackTouchHandler extends Lambda implements Function1 {
   final TrackListPopup owner;

   TrackTouchHandler(TrackListPopup owner) {
      super(1);
      this.owner = owner;
   }

   public final void onTrackTouched(Track track) {
      Intrinsics.checkParameterIsNotNull(track, "it");
      TrackListPopup.access$recordShowTime(this.owner);
   }

   @Override
   public Object invoke(Object track) {
      this.onTrackTouched((Track)track);
      return Unit.INSTANCE;
   }
}
