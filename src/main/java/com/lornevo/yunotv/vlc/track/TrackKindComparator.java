/*
 * Orders tracks by their kind string so that rows of one kind sit together; a null kind sorts
 * first.
 */
package com.lornevo.yunotv.vlc.track;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TrackKindComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return ComparisonsKt.compareValues(((Track)first).getKind(), ((Track)second).getKind());
   }
}
