/*
 * Dagger factory that yields the Gson built by ServiceFactory.createGson, the one carrying the
 * series backdrop deserializer. It fails fast if that method returns null.
 */
package com.lornevo.yunotv.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
   private final ServiceFactory module;

   public GsonProvider(ServiceFactory module) {
      this.module = module;
   }

   @Override
   public Gson get() {
      // Builds a fresh Gson on every get(); this class caches nothing.
      return provideGson(this.module);
   }

   public static GsonProvider create(ServiceFactory module) {
      return new GsonProvider(module);
   }

   public static Gson provideGson(ServiceFactory instance) {
      return provideGsonNonNull(instance);
   }

   public static Gson provideGsonNonNull(ServiceFactory instance) {
      return Preconditions.checkNotNull(instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
