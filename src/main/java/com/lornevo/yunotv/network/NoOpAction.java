/*
 * Action that does nothing, passed where a completion callback is required.
 */
package com.lornevo.yunotv.network;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void run() {
   }
}
