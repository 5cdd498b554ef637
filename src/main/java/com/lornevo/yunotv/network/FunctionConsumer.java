/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, discarding the function's return
 * value.
 */
package com.lornevo.yunotv.network;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   public final void accept(Object value) {
      this.function.invoke(value);
   }
}
