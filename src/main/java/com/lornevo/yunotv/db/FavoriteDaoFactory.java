/*
 * Supplies FavoriteDao instances to Dagger. get() fetches the database from its provider and
 * passes it to the module's provideFavoriteDao method, and the result is null-checked before it is
 * returned. This class keeps no instance of its own, so each get() calls the provider and the
 * module again.
 */
package com.lornevo.yunotv.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteDaoFactory implements Factory<FavoriteDao> {
  private final DatabaseModule module;

  private final Provider<YunoDatabase> databaseProvider;

  public FavoriteDaoFactory(DatabaseModule module, Provider<YunoDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteDao get() {
    // Delegates to the static path, so injection and direct static calls behave the same.
    return provideInstance(module, databaseProvider);
  }

  public static FavoriteDaoFactory create(DatabaseModule module,
      Provider<YunoDatabase> databaseProvider) {
    return new FavoriteDaoFactory(module, databaseProvider);
  }

  public static FavoriteDao provideInstance(DatabaseModule module,
      Provider<YunoDatabase> databaseProvider) {
    // The database is requested from the provider on every call, not held here.
    return provideFavoriteDao(module, databaseProvider.get());
  }

  public static FavoriteDao provideFavoriteDao(DatabaseModule instance, YunoDatabase database) {
    // A null from the module fails with a NullPointerException carrying this message, so a
    // FavoriteDao request never receives null.
    return Preconditions.checkNotNull(instance.provideFavoriteDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
