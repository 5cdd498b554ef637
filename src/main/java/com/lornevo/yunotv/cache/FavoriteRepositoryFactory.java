/*
 * Dagger factory for FavoriteRepository. It stores providers for the database, favorite DAO,
 * executors and session preferences, and resolves them into a new repository on each get().
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.db.FavoriteDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<YunoDatabase> databaseProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppPreferences> sessionPrefsProvider;

  /**
   * Storing the providers resolves nothing; the database and preferences are first requested when
   * get() or newInstance runs.
   */
  public FavoriteRepositoryFactory(Provider<YunoDatabase> databaseProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferences> sessionPrefsProvider) {
    this.databaseProvider = databaseProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sessionPrefsProvider = sessionPrefsProvider;
  }

  @Override
  public FavoriteRepository get() {
    return newInstance(databaseProvider, favoriteDaoProvider, appExecutorsProvider, sessionPrefsProvider);
  }

  public static FavoriteRepositoryFactory create(Provider<YunoDatabase> databaseProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferences> sessionPrefsProvider) {
    // create does the same as the constructor and likewise resolves no dependency.
    return new FavoriteRepositoryFactory(databaseProvider, favoriteDaoProvider, appExecutorsProvider, sessionPrefsProvider);
  }

  public static FavoriteRepository newInstance(Provider<YunoDatabase> databaseProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferences> sessionPrefsProvider) {
    // The arguments follow the FavoriteRepository constructor order: database, favorite DAO,
    // executors, then session preferences. Whether instances share these depends on how the
    // providers are scoped.
    return new FavoriteRepository(databaseProvider.get(), favoriteDaoProvider.get(), appExecutorsProvider.get(), sessionPrefsProvider.get());
  }
}
