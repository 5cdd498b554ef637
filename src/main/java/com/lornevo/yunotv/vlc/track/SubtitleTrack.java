/*
 * Holds one subtitle track's id, display name, kind label and a mutable selected flag, compared by
 * value over all four fields. The adapter groups rows by kind. Selection is changed in place by
 * the click listener, so the track's equals and hashCode results move with it.
 */
package com.lornevo.yunotv.vlc.track;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTrack implements Track {
   private final int id;
   private final String name;
   private final String kind;
   private boolean selected;

   /**
    * Null name or kind fails the parameter checks; any int id is accepted.
    */
   public SubtitleTrack(int id, String name, String kind, boolean selected) {
      super();
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(kind, "kind");
      this.id = id;
      this.name = name;
      this.kind = kind;
      this.selected = selected;
   }

   // Bits 4 and 8 of the mask select the default kind and selection state.
   public SubtitleTrack(int id, String name, String kind, boolean selected, int mask, DefaultConstructorMarker marker) {
      // With mask 8 alone, a caller passing selected true still gets an unselected track, while
      // the kind given is kept.
      this(id, name, (mask & 4) != 0 ? "Subtitle" : kind, (mask & 8) != 0 ? false : selected);
   }

   @Override
   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public boolean isSelected() {
      return this.selected;
   }

   @Override
   public String getKind() {
      return this.kind;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is always equal to itself; a track of another class never matches, even
      // with equal fields.
      if(this != other) {
         if(other instanceof SubtitleTrack) {
            SubtitleTrack track = (SubtitleTrack)other;
            if(this.getId() == track.getId() && Intrinsics.areEqual(this.getName(), track.getName())
                    && Intrinsics.areEqual(this.getKind(), track.getKind()) && this.isSelected() == track.isSelected()) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public int hashCode() {
      // The hash is built the same way as equality, over all four fields, each step multiplying by
      // 31. For example, id 2, name hash 0, kind hash 0 and unselected give 2 * 31 * 31 * 31 =
      // 59582.
      int result = this.getId() * 31;
      String name = this.getName();
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      String kind = this.getKind();
      result = (result + (kind != null ? kind.hashCode() : 0)) * 31;
      int selected = this.isSelected() ? 1 : 0;
      return result + (selected != 0 ? 1 : selected);
   }

   @Override
   public String toString() {
      return "SubtitleTrack(id=" + this.getId() + ", name=" + this.getName() + ", kind=" + this.getKind() + ", selected=" + this.isSelected() + ")";
   }
}
