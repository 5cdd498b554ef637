package com.lornevo.yunotv.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoFactory implements Factory<FavoriteDao> {
  private final DatabaseModule module;

  private final Provider<YunoDatabase> databaseProvider;

  public DaoFactory(DatabaseModule module, Provider<YunoDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DaoFactory create(DatabaseModule module,
      Provider<YunoDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static FavoriteDao provideInstance(DatabaseModule module,
      Provider<YunoDatabase> databaseProvider) {
    return provideDao(module, databaseProvider.get());
  }

  public static FavoriteDao provideDao(DatabaseModule instance, YunoDatabase database) {
    return Preconditions.checkNotNull(instance.provideEpgDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
