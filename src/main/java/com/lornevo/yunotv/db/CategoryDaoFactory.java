/*
 * Supplies CategoryDao instances to Dagger: get() takes a YunoDatabase from the injected provider
 * and passes it, with the stored DatabaseModule, to provideCategoryDao, which throws if the module
 * returns null. The constructor and create() only store their arguments, so no database is fetched
 * until get() runs.
 */
package com.lornevo.yunotv.db;

public final class CategoryDaoFactory 
    implements dagger.internal.Factory<CategoryDao> {
  private final DatabaseModule module;

  private final javax.inject.Provider<YunoDatabase> databaseProvider;

  public CategoryDaoFactory(DatabaseModule module, javax.inject.Provider<YunoDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideCategoryDaoFromProvider(module, databaseProvider);
  }

  public static CategoryDao provideCategoryDao(DatabaseModule instance, YunoDatabase db) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCategoryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CategoryDaoFactory create(DatabaseModule module,
      javax.inject.Provider<YunoDatabase> databaseProvider) {
    return new CategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao provideCategoryDaoFromProvider(DatabaseModule instance,
      javax.inject.Provider<YunoDatabase> databaseProvider) {
    // Fetches a database from the provider on each call.
    return provideCategoryDao(instance, databaseProvider.get());
  }
}
