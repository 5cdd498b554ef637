/*
 * Predicate that is true for a false reading; it lets through only a disconnected first reading.
 */
package com.lornevo.yunotv.network;

import io.reactivex.functions.Predicate;

final class NotConnectedPredicate implements Predicate<Boolean> {
   public static final NotConnectedPredicate INSTANCE = new NotConnectedPredicate();

   public final boolean test(Boolean connected) {
      return !connected;
   }
}
