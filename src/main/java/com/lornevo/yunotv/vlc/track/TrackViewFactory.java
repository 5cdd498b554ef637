/*
 * Lazily inflates the popup's content layout from the owner's context. With a null root, no layout
 * params are applied to the layout's top view.
 */
package com.lornevo.yunotv.vlc.track;

import android.view.View;

import com.lornevo.yunotv.trm.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TrackViewFactory extends Lambda implements Function0 {
   final TrackListPopup owner;

   TrackViewFactory(TrackListPopup owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final View invoke() {
      return View.inflate(TrackListPopup.access$getContext$p(this.owner), R.layout.media_controller_track_layout, null);
   }
}
