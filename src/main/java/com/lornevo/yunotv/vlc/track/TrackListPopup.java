/*
 * Shows the track list in a drop-down PopupWindow under an anchor view and passes the chosen track
 * to the caller. The list view, its pixel width and the window are each built lazily on first use,
 * and building the window also fills the list. Selection and focus in the list both refresh
 * lastShownTime through handler objects. isShowing combines that time with the window's own state.
 */
package com.lornevo.yunotv.vlc.track;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.vlc.PopupOffsets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public class TrackListPopup implements PopupOffsets {
   private final Context context;
   /**
    * Passed to the adapter, which sorts its own list from it.
    */
   private final List<Track> tracks;
   private final Function1<Track, Unit> onTrackSelected;
   /**
    * Wall-clock millis of the last selection or focus in the list. It is 0 until one happens, so
    * isShowing returns false before then.
    */
   private long lastShownTime;
   private final Lazy trackListView$delegate;
   private final Lazy popupWidth$delegate;
   private final Lazy popupWindow$delegate;
   public static final TrackListPopup.Companion Companion = new TrackListPopup.Companion((DefaultConstructorMarker)null);
   /**
    * Property references for the three lazy properties, filled once in the static block. The
    * getters read their slot, but only the delegate supplies the value.
    */
   static final KProperty[] PROPERTIES;

   public TrackListPopup(Context context, List<? extends Track> tracks, Function1<? super Track, Unit> onTrackSelected) {
      super();
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(tracks, "tracks");
      this.context = context;
      this.tracks = (List<Track>)tracks;
      this.onTrackSelected = (Function1<Track, Unit>)onTrackSelected;
      // Nothing is inflated or measured yet; each lambda runs on the first read of its property,
      // and the window lambda reads the other two.
      this.trackListView$delegate = LazyKt.lazy(new TrackViewFactory(this));
      this.popupWidth$delegate = LazyKt.lazy(new TrackWidthProvider(this));
      this.popupWindow$delegate = LazyKt.lazy(new PopupWindowProvider(this));
   }

   public static final View access$getTrackListView$p(TrackListPopup popup) {
      return popup.getTrackListView();
   }

   public static final List access$getTracks$p(TrackListPopup popup) {
      return popup.tracks;
   }

   public static final void access$recordShowTime(TrackListPopup popup) {
      popup.recordShowTime();
   }

   public static final void access$updateTrackList(TrackListPopup popup, List tracks) {
      popup.updateTrackList(tracks);
   }

   private final View getTrackListView() {
      Lazy delegate = this.trackListView$delegate;
      KProperty property = PROPERTIES[0];
      return (View)delegate.getValue();
   }

   private final int getPopupWidth() {
      Lazy delegate = this.popupWidth$delegate;
      KProperty property = PROPERTIES[1];
      return ((Number)delegate.getValue()).intValue();
   }

   private final PopupWindow getPopupWindow() {
      Lazy delegate = this.popupWindow$delegate;
      KProperty property = PROPERTIES[2];
      return (PopupWindow)delegate.getValue();
   }

   private final void recordShowTime() {
      this.lastShownTime = System.currentTimeMillis();
   }

   public Pair<Integer, Integer> computeOffset(View anchor, int width, int height) {
      Intrinsics.checkParameterIsNotNull(anchor, "anchor");
      return PopupOffsets.PopupLocator.calculateOffset((PopupOffsets)this, anchor, width, height);
   }

   public void show(View anchor) {
      Intrinsics.checkParameterIsNotNull(anchor, "anchor");
      // If the window is already up, it is not re-measured or moved.
      if(!this.getPopupWindow().isShowing()) {
         // measure(0, 0) uses UNSPECIFIED specs, so the measured height is the list's natural
         // height; the width comes from the dimension instead.
         this.getTrackListView().measure(0, 0);
         int popupWidth = this.getPopupWidth();
         View trackListView = this.getTrackListView();
         Intrinsics.checkExpressionValueIsNotNull(trackListView, "trackListView");
         Pair<Integer, Integer> offset = this.computeOffset(anchor, popupWidth, trackListView.getMeasuredHeight());
         int xOffset = ((Number)offset.getFirst()).intValue();
         int yOffset = ((Number)offset.getSecond()).intValue();
         this.getPopupWindow().showAsDropDown(anchor, xOffset, yOffset);
      }

   }

   // Counts as showing only within three seconds of the last recorded interaction.
   public boolean isShowing() {
      // The limit is 3000 ms. For example, a selection at time t keeps this true up to t + 2999,
      // provided the window is still up.
      return System.currentTimeMillis() - this.lastShownTime < (long)1000 * 3L && this.getPopupWindow().isShowing();
   }

   public void dismiss() {
      this.getPopupWindow().dismiss();
   }

   public static final Function1 access$getOnTrackSelected$p(TrackListPopup popup) {
      return popup.onTrackSelected;
   }

   public static final Context access$getContext$p(TrackListPopup popup) {
      return popup.context;
   }

   public static final int access$getPopupWidth$p(TrackListPopup popup) {
      return popup.getPopupWidth();
   }

   /**
    * With an empty list, the no-available text shows and no adapter is set. Otherwise the text is
    * hidden and a new adapter replaces any earlier one.
    */
   private final void updateTrackList(List<? extends Track> tracks) {
      View trackListView = this.getTrackListView();
      Intrinsics.checkExpressionValueIsNotNull(trackListView, "trackListView");
      TextView noAvailable = (TextView)trackListView.findViewById(ViewIds.noAvailable);
      Intrinsics.checkExpressionValueIsNotNull(noAvailable, "trackListView.noAvailable");
      byte visibility;
      if(tracks.isEmpty()) {
         // 0 and 8 are View.VISIBLE and View.GONE.
         visibility = 0;
      } else {
         visibility = 8;
      }

      noAvailable.setVisibility(visibility);
      if(!tracks.isEmpty()) {
         trackListView = this.getTrackListView();
         Intrinsics.checkExpressionValueIsNotNull(trackListView, "trackListView");
         RecyclerView list = (RecyclerView)trackListView.findViewById(ViewIds.trackList);
         Intrinsics.checkExpressionValueIsNotNull(list, "list");
         // Clicks go through TrackSelectHandler and focus gains through TrackTouchHandler; both
         // refresh the show time.
         list.setAdapter(new TrackListAdapter(tracks, new TrackSelectHandler(this), new TrackTouchHandler(this)));
      }

   }

   static {
      // Builds the three references in the same order the getters index them: 0 list view, 1
      // width, 2 window.
      KProperty[] properties = new KProperty[3];
      PropertyReference1Impl trackListView = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackListPopup.class), "trackListView", "getTrackListView()Landroid/view/View;");
      Reflection.property1(trackListView);
      properties[0] = trackListView;
      PropertyReference1Impl popupWidth = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackListPopup.class), "popupWidth", "getPopupWidth()I");
      Reflection.property1(popupWidth);
      properties[1] = popupWidth;
      PropertyReference1Impl popupWindow = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackListPopup.class), "popupWindow", "getPopupWindow()Landroid/widget/PopupWindow;");
      Reflection.property1(popupWindow);
      properties[2] = popupWindow;
      PROPERTIES = properties;
   }

   /**
    * Holds no state or methods.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
