package com.lornevo.yunotv.util.livedata;

import b.b.a.c.Function;

import h.e.a.Function1;

/**
 * Adapts a function of one argument to the Function interface that Transformations expects.
 */
final class MapFunction implements Function {
   private final Function1 mapper;

   MapFunction(Function1 mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object apply(Object value) {
      return this.mapper.a(value);
   }
}
