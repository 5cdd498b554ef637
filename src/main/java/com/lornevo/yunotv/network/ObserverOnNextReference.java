/*
 * Kotlin function reference bound to an ObservableEmitter: invoke(value) casts the value to
 * Boolean and calls onNext on the emitter held as the reference's receiver.
 */
package com.lornevo.yunotv.network;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ObserverOnNextReference extends FunctionReference implements Function1 {
   public final void emitValue(boolean value) {
      ((ObservableEmitter)this.receiver).onNext(value);
   }

   public final String getName() {
      return "onNext";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ObservableEmitter.class);
   }

   public final String getSignature() {
      return "onNext(Ljava/lang/Object;)V";
   }

   ObserverOnNextReference(ObservableEmitter emitter) {
      // Arity 1, with the emitter stored as the bound receiver that emitValue reads.
      super(1, emitter);
   }

   public Object invoke(Object value) {
      // A value that is not a Boolean fails here with ClassCastException.
      this.emitValue((Boolean)value);
      return Unit.INSTANCE;
   }
}
