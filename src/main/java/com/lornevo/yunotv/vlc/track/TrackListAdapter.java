/*
 * Feeds a RecyclerView with track rows grouped by kind and keeps at most one selected track per
 * kind. The constructor sorts the tracks by kind into a new list and seeds a kind-to-track map
 * from the tracks already flagged selected. The click and focus listeners set in bind reach the
 * private state through static accessors, update the map and selectedTrack, then force a full
 * rebind. Each row shows its kind header only when it starts a new group, and a check box only on
 * its kind's selected track.
 */
package com.lornevo.yunotv.vlc.track;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrackListAdapter extends RecyclerView.Adapter<TrackListAdapter.TrackViewHolder> {
   /**
    * Either callback may be null; both listeners check before invoking.
    */
   private final Function1<Track, Unit> onTrackSelected;
   private final Function1<Track, Unit> onTrackFocused;
   private final List<Track> tracks;
   /**
    * Maps each kind to its currently selected track; a kind with no selected track has no entry.
    */
   private final Map<String, Track> selectedTracksByKind;
   /**
    * Set only by clicks; it stays null until the first click, and bind requests focus on the
    * matching row.
    */
   private Track selectedTrack;

   public TrackListAdapter(List<? extends Track> tracks, Function1<? super Track, Unit> onTrackSelected, Function1<? super Track, Unit> onTrackFocused) {
      super();
      Intrinsics.checkParameterIsNotNull(tracks, "tracks");
      this.onTrackSelected = (Function1<Track, Unit>)onTrackSelected;
      this.onTrackFocused = (Function1<Track, Unit>)onTrackFocused;
      // Tracks are sorted by kind; the selected track of each kind is remembered.
      Iterable source = (Iterable)tracks;
      // sortedWith is a stable sort, so tracks of the same kind keep their input order.
      Comparator comparator = (Comparator)(new TrackKindComparator());
      List sorted = CollectionsKt.sortedWith(source, comparator);
      this.tracks = sorted;
      LinkedHashMap selectedByKind = new LinkedHashMap();
      Iterator iterator = this.tracks.iterator();
      ArrayList selected = new ArrayList();

      Object item;
      while(iterator.hasNext()) {
         item = iterator.next();
         if(((Track)item).isSelected()) {
            selected.add(item);
         }
      }

      // If several tracks of one kind arrive selected, each put overwrites the previous one, so
      // the last in sorted order wins. For example, selected subtitles 3 then 5 leave track 5 in
      // the map.
      iterator = selected.iterator();

      while(iterator.hasNext()) {
         item = iterator.next();
         selectedByKind.put(((Track)item).getKind(), item);
      }

      this.selectedTracksByKind = (Map)selectedByKind;
   }

   public static final Function1 access$getOnTrackSelected$p(TrackListAdapter adapter) {
      return adapter.onTrackSelected;
   }

   public static final List access$getTracks$p(TrackListAdapter adapter) {
      return adapter.tracks;
   }

   public static final void access$setSelectedTrack$p(TrackListAdapter adapter, Track track) {
      adapter.selectedTrack = track;
   }

   public static final Map access$getSelectedTracksByKind$p(TrackListAdapter adapter) {
      return adapter.selectedTracksByKind;
   }

   public static final Function1 access$getOnTrackFocused$p(TrackListAdapter adapter) {
      return adapter.onTrackFocused;
   }

   public static final Track access$getSelectedTrack$p(TrackListAdapter adapter) {
      return adapter.selectedTrack;
   }

   @Override
   public TrackListAdapter.TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // Not attached to the parent here; the RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_controller_track_item, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater\n         …rack_item, parent, false)");
      return new TrackListAdapter.TrackViewHolder(view);
   }

   @Override
   public void onBindViewHolder(TrackListAdapter.TrackViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      holder.bind((Track)this.tracks.get(position), position);
   }

   @Override
   public int getItemCount() {
      return this.tracks.size();
   }

   public final class TrackViewHolder extends RecyclerView.ViewHolder {
      final TrackListAdapter owner;

      public TrackViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         this.owner = TrackListAdapter.this;
      }

      public final void bind(Track track, int position) {
         Intrinsics.checkParameterIsNotNull(track, "track");
         View itemView = this.itemView;
         View view = itemView;
         boolean sameKindAsPrevious;
         byte headerVisibility;
         // The header test relies on the sorted order. For example, kinds Audio, Audio, Subtitle
         // show headers only at positions 0 and 2.
         if(position > 0 && Intrinsics.areEqual(((Track)TrackListAdapter.access$getTracks$p(this.owner).get(position - 1)).getKind(), track.getKind())) {
            sameKindAsPrevious = true;
         } else {
            sameKindAsPrevious = false;
         }

         TextView header = (TextView)itemView.findViewById(ViewIds.trackHeader);
         header.setText((CharSequence)track.getKind());
         if(sameKindAsPrevious) {
            // 8 and 0 are View.GONE and View.VISIBLE; GONE also removes the header's space.
            headerVisibility = 8;
         } else {
            headerVisibility = 0;
         }

         header.setVisibility(headerVisibility);
         ((TextView)view.findViewById(ViewIds.trackName)).setText((CharSequence)track.getName());
         CheckBox checkBox = (CheckBox)view.findViewById(ViewIds.trackSelected);
         // The checked state comes from the map, not the track's own flag, so only the map's entry
         // for this kind is checked.
         checkBox.setChecked(Intrinsics.areEqual(TrackListAdapter.access$getSelectedTracksByKind$p(this.owner).get(track.getKind()), track));
         int checkBoxVisibility;
         if(Intrinsics.areEqual(TrackListAdapter.access$getSelectedTracksByKind$p(this.owner).get(track.getKind()), track)) {
            checkBoxVisibility = 0;
         } else {
            checkBoxVisibility = 8;
         }

         checkBox.setVisibility(checkBoxVisibility);
         ((LinearLayout)view.findViewById(ViewIds.trackItemContainer)).setOnClickListener(new TrackClickListener(this, position, track));
         ((LinearLayout)view.findViewById(ViewIds.trackItemContainer)).setOnFocusChangeListener(new TrackFocusListener(this, position, track));
         // Since selectedTrack is set only by clicks, no row takes focus before the first click.
         if(Intrinsics.areEqual(track, TrackListAdapter.access$getSelectedTrack$p(this.owner))) {
            ((LinearLayout)view.findViewById(ViewIds.trackItemContainer)).requestFocus();
         }

      }
   }
}
