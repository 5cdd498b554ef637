/*
 * Dagger factory for ContentRepository. It keeps four providers and resolves them only when get()
 * or newInstance runs, producing a new repository each time.
 */
package com.lornevo.yunotv.cache;

import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.db.ChannelDao;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.util.AppExecutors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentRepositoryFactory implements Factory<ContentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<YunoDatabase> databaseProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ContentRepositoryFactory(Provider<ApiService> apiServiceProvider,
                                  Provider<YunoDatabase> databaseProvider,
                                  Provider<ChannelDao> channelDaoProvider,
                                  Provider<AppExecutors> appExecutorsProvider) {
    // The constructor only stores the providers; no dependency is resolved until get() is called.
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ContentRepository get() {
    // Each call builds a fresh ContentRepository; whether the database, DAO or executors are
    // shared between instances depends on how those providers are scoped.
    return newInstance(apiServiceProvider, databaseProvider, channelDaoProvider, appExecutorsProvider);
  }

  /**
   * create is equivalent to the public constructor and likewise resolves nothing.
   */
  public static ContentRepositoryFactory create(Provider<ApiService> apiServiceProvider,
                                                Provider<YunoDatabase> databaseProvider,
                                                Provider<ChannelDao> channelDaoProvider,
                                                Provider<AppExecutors> appExecutorsProvider) {
    return new ContentRepositoryFactory(apiServiceProvider, databaseProvider, channelDaoProvider, appExecutorsProvider);
  }

  public static ContentRepository newInstance(Provider<ApiService> apiServiceProvider,
                                              Provider<YunoDatabase> databaseProvider,
                                              Provider<ChannelDao> channelDaoProvider,
                                              Provider<AppExecutors> appExecutorsProvider) {
    // The argument order must follow the ContentRepository constructor: API service, database,
    // channel DAO, then executors. Keep this call in step with the constructor if its parameters
    // change.
    return new ContentRepository(apiServiceProvider.get(), databaseProvider.get(), channelDaoProvider.get(), appExecutorsProvider.get());
  }
}
