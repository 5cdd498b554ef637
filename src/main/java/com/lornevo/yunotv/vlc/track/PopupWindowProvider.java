/*
 * Lazily builds the track popup by wrapping the owner's list view in a focusable PopupWindow. The
 * window has the owner's width and a height of -2, which wraps its content. The list is then
 * filled from the owner's tracks, once, on first use.
 */
package com.lornevo.yunotv.vlc.track;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PopupWindowProvider extends Lambda implements Function0 {
   final TrackListPopup owner;

   PopupWindowProvider(TrackListPopup owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final PopupWindow invoke() {
      PopupWindow window = new PopupWindow(TrackListPopup.access$getTrackListView$p(this.owner), TrackListPopup.access$getPopupWidth$p(this.owner), -2, true);
      TrackListPopup.access$updateTrackList(this.owner, TrackListPopup.access$getTracks$p(this.owner));
      return window;
   }
}
