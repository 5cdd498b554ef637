/*
 * Error consumer that ignores every Throwable, so stream errors are swallowed rather than
 * rethrown.
 */
package com.lornevo.yunotv.network;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer implements Consumer<Throwable> {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   public final void accept(Throwable it) {
   }
}
