/*
 * Initializer that creates a new PublishSubject of Booleans each time it is invoked. The monitor
 * hands this singleton to a lazy delegate, so it runs once per monitor.
 */
package com.lornevo.yunotv.network;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishSubjectSupplier extends Lambda<PublishSubject<Boolean>> implements Function0<PublishSubject<Boolean>> {
   public static final PublishSubjectSupplier INSTANCE;

   PublishSubjectSupplier() {
      super(0);
   }

   public final PublishSubject<Boolean> invoke() {
      return PublishSubject.create();
   }

   static {
      PublishSubjectSupplier supplier = new PublishSubjectSupplier();
      INSTANCE = supplier;
   }
}
