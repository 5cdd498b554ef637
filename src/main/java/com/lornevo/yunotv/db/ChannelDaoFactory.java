/*
 * Supplies ChannelDao instances to Dagger the same way as the category factory: get() pulls a
 * YunoDatabase from the provider and hands it to DatabaseModule.provideChannelDao, and
 * checkNotNull throws if that returns null. Nothing touches the database until get() is called.
 */
package com.lornevo.yunotv.db;

public final class ChannelDaoFactory implements dagger.internal.Factory<ChannelDao> {
  private final DatabaseModule module;

  private final javax.inject.Provider<YunoDatabase> databaseProvider;

  public ChannelDaoFactory(DatabaseModule module, javax.inject.Provider<YunoDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    return provideChannelDaoFromProvider(module, databaseProvider);
  }

  public static ChannelDao provideChannelDao(DatabaseModule instance, YunoDatabase db) {
    // A null DAO becomes an exception here instead of reaching the code that injected it.
    return dagger.internal.Preconditions.checkNotNull(instance.provideChannelDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChannelDaoFactory create(DatabaseModule module,
      javax.inject.Provider<YunoDatabase> databaseProvider) {
    return new ChannelDaoFactory(module, databaseProvider);
  }

  public static ChannelDao provideChannelDaoFromProvider(DatabaseModule instance,
      javax.inject.Provider<YunoDatabase> databaseProvider) {
    return provideChannelDao(instance, databaseProvider.get());
  }
}
