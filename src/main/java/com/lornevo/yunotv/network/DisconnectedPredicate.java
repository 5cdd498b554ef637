/*
 * Predicate that is true for a false reading; skipWhile uses it to pass over disconnected states
 * until the first connection.
 */
package com.lornevo.yunotv.network;

import io.reactivex.functions.Predicate;

final class DisconnectedPredicate implements Predicate<Boolean> {
   public static final DisconnectedPredicate INSTANCE = new DisconnectedPredicate();

   public final boolean test(Boolean connected) {
      return !connected;
   }
}
