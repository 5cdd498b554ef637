/*
 * Adapts a Kotlin one-argument function to the androidx arch Function interface by passing apply
 * straight to invoke.
 */
package com.lornevo.yunotv.util.livedata;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

final class MapFunction implements Function {
   private final Function1 mapper;

   MapFunction(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return this.mapper.invoke(value);
   }
}
