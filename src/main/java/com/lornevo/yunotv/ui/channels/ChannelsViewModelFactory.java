/*
 * Builds ChannelsViewModel instances for dependency injection from four providers: a content
 * repository, a favorite repository, a category repository and a category state. The constructor
 * and create only store the providers. Nothing is resolved until get or newInstance runs, and each
 * such call asks every provider once and builds a fresh view model.
 */
package com.lornevo.yunotv.ui.channels;

import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.ContentRepository;
import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.ui.actions.CategoryState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsViewModelFactory implements Factory<ChannelsViewModel> {
   private final Provider<ContentRepository> channelRepositoryProvider;
   private final Provider<FavoriteRepository> favoriteRepositoryProvider;
   private final Provider<CategoryRepository> preferencesProvider;
   /**
    * The providers are kept in the same order as the ChannelsViewModel constructor parameters:
    * content repository, favorite repository, category repository, category state. Argument
    * position, not field name, decides which provider feeds which parameter.
    */
   private final Provider<CategoryState> navigatorProvider;

   public ChannelsViewModelFactory(Provider<ContentRepository> channelRepositoryProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<CategoryRepository> preferencesProvider, Provider<CategoryState> navigatorProvider) {
      this.channelRepositoryProvider = channelRepositoryProvider;
      this.favoriteRepositoryProvider = favoriteRepositoryProvider;
      this.preferencesProvider = preferencesProvider;
      this.navigatorProvider = navigatorProvider;
   }

   /**
    * A static entry point equivalent to the constructor, with the same provider order.
    */
   public static ChannelsViewModelFactory create(Provider<ContentRepository> channelRepositoryProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<CategoryRepository> preferencesProvider, Provider<CategoryState> navigatorProvider) {
      return new ChannelsViewModelFactory(channelRepositoryProvider, favoriteRepositoryProvider, preferencesProvider, navigatorProvider);
   }

   /**
    * Resolves each provider in argument order and passes the results straight to the view model
    * constructor. Whether a provider returns a shared or a new object is up to that provider.
    */
   public static ChannelsViewModel newInstance(Provider<ContentRepository> channelRepositoryProvider, Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<CategoryRepository> preferencesProvider, Provider<CategoryState> navigatorProvider) {
      return new ChannelsViewModel((ContentRepository)channelRepositoryProvider.get(), (FavoriteRepository)favoriteRepositoryProvider.get(), (CategoryRepository)preferencesProvider.get(), (CategoryState)navigatorProvider.get());
   }

   @Override
   public ChannelsViewModel get() {
      // Each call builds a new view model, and this factory caches no instance.
      return newInstance(this.channelRepositoryProvider, this.favoriteRepositoryProvider, this.preferencesProvider, this.navigatorProvider);
   }
}
