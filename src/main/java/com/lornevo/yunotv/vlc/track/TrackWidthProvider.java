/*
 * Lazily supplies the popup width as the track-width dimension converted to whole pixels. invoke
 * boxes the value for the lazy delegate, which runs it once and caches it.
 */
package com.lornevo.yunotv.vlc.track;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackWidthProvider extends Lambda implements Function0 {
   final TrackListPopup owner;

   TrackWidthProvider(TrackListPopup owner) {
      super(0);
      this.owner = owner;
   }

   public final int getTrackWidth() {
      return TrackListPopup.access$getContext$p(this.owner).getResources().getDimensionPixelSize(R.dimen.media_controller_track_width);
   }

   @Override
   public Object invoke() {
      return Integer.valueOf(this.getTrackWidth());
   }
}
