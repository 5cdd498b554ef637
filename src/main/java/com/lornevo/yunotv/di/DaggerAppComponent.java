/*
 * Builds and holds the application's dependency graph. When it is constructed, initialize creates
 * one Provider per binding in dependency order: preferences, network, API, database, DAOs,
 * repositories and ViewModel factories. It then collects the ViewModel factories into a
 * class-keyed map behind one shared MapViewModelFactory. inject(YunoApp) hands the application a
 * dispatching injector keyed by nine activity classes, and each activity maps to a builder whose
 * subcomponent copies shared providers from this component into the activity. MainActivity's
 * subcomponent repeats that pattern for six fragment types. Bindings wrapped in DoubleCheck create
 * their object on first get() and reuse it everywhere; the others are not cached here.
 */
package com.lornevo.yunotv.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.YunoAppMembersInjector;
import com.lornevo.yunotv.api.ServiceFactory;
import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.api.ApiServiceProvider;
import com.lornevo.yunotv.api.GsonProvider;
import com.lornevo.yunotv.db.CategoryDao;
import com.lornevo.yunotv.db.CategoryDaoFactory;
import com.lornevo.yunotv.db.ChannelDao;
import com.lornevo.yunotv.db.ChannelDaoFactory;
import com.lornevo.yunotv.db.MediaPlayMetaDaoFactory;
import com.lornevo.yunotv.db.MediaPlayMetaDao;
import com.lornevo.yunotv.db.YunoDatabaseFactory;
import com.lornevo.yunotv.db.DatabaseModule;
import com.lornevo.yunotv.db.FavoriteDao;
import com.lornevo.yunotv.db.MovieDao;
import com.lornevo.yunotv.db.MovieDaoFactory;
import com.lornevo.yunotv.db.SeriesDao;
import com.lornevo.yunotv.db.SeriesDaoFactory;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.db.FavoriteDaoFactory;
import com.lornevo.yunotv.cache.CategoryRepository;
import com.lornevo.yunotv.cache.CategoryRepositoryFactory;
import com.lornevo.yunotv.cache.ContentRepository;
import com.lornevo.yunotv.cache.ContentRepositoryFactory;
import com.lornevo.yunotv.cache.MediaRepository;
import com.lornevo.yunotv.cache.MediaPlayRepository_Factory;
import com.lornevo.yunotv.cache.MovieRepository;
import com.lornevo.yunotv.cache.MovieRepository_Factory;
import com.lornevo.yunotv.cache.SeriesRepository;
import com.lornevo.yunotv.cache.SeriesRepositoryFactory;
import com.lornevo.yunotv.cache.StatusRepository;
import com.lornevo.yunotv.cache.StatusRepositoryFactory;
import com.lornevo.yunotv.cache.AuthRepository;
import com.lornevo.yunotv.cache.AuthRepositoryFactory;
import com.lornevo.yunotv.cache.FavoriteRepository;
import com.lornevo.yunotv.cache.FavoriteRepositoryFactory;
import com.lornevo.yunotv.network.BaseUrlFactory;
import com.lornevo.yunotv.network.ConnectivityMonitor;
import com.lornevo.yunotv.network.ConnectivityMonitorFactory;
import com.lornevo.yunotv.network.CredentialInterceptorFactory;
import com.lornevo.yunotv.network.LoggingInterceptorFactory;
import com.lornevo.yunotv.network.NetworkConnectivityMonitor;
import com.lornevo.yunotv.network.NetworkConnectivityMonitorFactory;
import com.lornevo.yunotv.network.NetworkModule;
import com.lornevo.yunotv.network.OkHttpClientFactory;
import com.lornevo.yunotv.ui.channels.ChannelsActivity;
import com.lornevo.yunotv.ui.channels.ChannelsActivityMembersInjector;
import com.lornevo.yunotv.ui.channels.ChannelsViewModel;
import com.lornevo.yunotv.ui.channels.ChannelsViewModelFactory;
import com.lornevo.yunotv.ui.base.MapViewModelFactory;
import com.lornevo.yunotv.ui.base.MapViewModelFactoryProvider;
import com.lornevo.yunotv.ui.injection.ChannelsActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.FavoritesActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.MainActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.MovieActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.MoviesActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.PlayerActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.SeasonActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.SeriesActivitySubcomponent;
import com.lornevo.yunotv.ui.injection.SeriesDetailActivitySubcomponent;
import com.lornevo.yunotv.ui.favorites.FavoritesActivity;
import com.lornevo.yunotv.ui.favorites.FavoritesActivity_MembersInjector;
import com.lornevo.yunotv.ui.favorites.FavoritesViewModel;
import com.lornevo.yunotv.ui.favorites.FavoritesViewModelFactory;
import com.lornevo.yunotv.ui.login.LoginFragment;
import com.lornevo.yunotv.ui.login.LoginFragmentInjector;
import com.lornevo.yunotv.ui.login.LoginViewModel;
import com.lornevo.yunotv.ui.login.LoginViewModelFactory;
import com.lornevo.yunotv.ui.main.AccessParentalFragmentSubcomponent;
import com.lornevo.yunotv.ui.main.LoginFragmentSubcomponent;
import com.lornevo.yunotv.ui.main.MainActivity;
import com.lornevo.yunotv.ui.main.MainActivity_MembersInjector;
import com.lornevo.yunotv.ui.main.MenuFragmentSubcomponent;
import com.lornevo.yunotv.ui.main.ParentalControlFragmentSubcomponent;
import com.lornevo.yunotv.ui.main.SettingsFragmentSubcomponent;
import com.lornevo.yunotv.ui.main.SyncFragmentSubcomponent;
import com.lornevo.yunotv.ui.menu.MenuFragment;
import com.lornevo.yunotv.ui.menu.MenuFragment_MembersInjector;
import com.lornevo.yunotv.ui.movie.MovieActivity;
import com.lornevo.yunotv.ui.movie.MovieActivityInjector;
import com.lornevo.yunotv.ui.movie.MovieViewModel;
import com.lornevo.yunotv.ui.movie.MovieViewModelFactory;
import com.lornevo.yunotv.ui.movies.MoviesActivity_MembersInjector;
import com.lornevo.yunotv.ui.movies.MoviesViewModel;
import com.lornevo.yunotv.ui.movies.MoviesViewModelFactory;
import com.lornevo.yunotv.ui.movies.MoviesActivity;
import com.lornevo.yunotv.ui.players.PlayerActivity;
import com.lornevo.yunotv.ui.players.PlayerActivityMembersInjector;
import com.lornevo.yunotv.ui.players.PlayerViewModel;
import com.lornevo.yunotv.ui.players.PlayerViewModelFactory;
import com.lornevo.yunotv.ui.series.SeriesActivityInjector;
import com.lornevo.yunotv.ui.series.SeriesListViewModel;
import com.lornevo.yunotv.ui.series.SeriesDataSourceFactory;
import com.lornevo.yunotv.ui.series.SeriesDetailViewModel;
import com.lornevo.yunotv.ui.series.SeriesDetailViewModelFactory;
import com.lornevo.yunotv.ui.series.SeriesViewModel;
import com.lornevo.yunotv.ui.series.SeriesListViewModelFactory;
import com.lornevo.yunotv.ui.series.SeriesActivity;
import com.lornevo.yunotv.ui.series.detail.SeriesDetailActivity;
import com.lornevo.yunotv.ui.series.detail.SeriesDetailActivityInjector;
import com.lornevo.yunotv.ui.series.season.SeasonActivity;
import com.lornevo.yunotv.ui.series.season.SeasonActivityInjector;
import com.lornevo.yunotv.ui.settings.AccessParentalFragment;
import com.lornevo.yunotv.ui.settings.AccessParentalInjector;
import com.lornevo.yunotv.ui.settings.CategorySettingsViewModel;
import com.lornevo.yunotv.ui.settings.CategorySettingsViewModelFactory;
import com.lornevo.yunotv.ui.settings.ParentalControlFragmentInjector;
import com.lornevo.yunotv.ui.settings.SettingsFragmentPrefsInjector;
import com.lornevo.yunotv.ui.settings.ParentalControlFragment;
import com.lornevo.yunotv.ui.settings.SettingsFragment;
import com.lornevo.yunotv.ui.actions.CategoryState;
import com.lornevo.yunotv.ui.actions.CategoryStateFactory;
import com.lornevo.yunotv.ui.sync.SyncFragment;
import com.lornevo.yunotv.ui.sync.SyncFragmentInjector;
import com.lornevo.yunotv.ui.sync.SyncViewModel;
import com.lornevo.yunotv.ui.sync.SyncViewModelFactory;
import com.lornevo.yunotv.util.AppExecutors;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.util.UserPreferencesFactory;
import com.lornevo.yunotv.util.AppExecutorsFactory;
import com.lornevo.yunotv.util.StreamUrlProvider;
import com.lornevo.yunotv.util.StreamUrlBuilderFactory;
import com.lornevo.yunotv.vo.Credential;
import com.lornevo.yunotv.vo.Credential_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root Dagger component. Every component-wide provider is a field, so the non-static inner
 * subcomponent classes can read them directly without being handed any.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped ConnectivityMonitor, built by the network module from networkProvider. It feeds
   * SyncViewModelFactory.
   */
  private Provider<ConnectivityMonitor> authProvider;

  /**
   * Scoped StreamUrlProvider, built from preferences and the sessionHelper factory. The status
   * repository uses it, and SeasonActivity is injected with it.
   */
  private Provider<StreamUrlProvider> prefsProvider;

  /**
   * Scoped StatusRepository. It combines executors, database, API, preferences and the stream URL
   * provider.
   */
  private Provider<StatusRepository> syncManagerProvider;

  /**
   * Not wrapped in DoubleCheck, so it caches nothing itself. It is registered in the ViewModel map
   * under SyncViewModel.
   */
  private SyncViewModelFactory syncViewModelFactory;

  /**
   * Scoped FavoriteDao taken from the shared database provider.
   */
  private Provider<FavoriteDao> localDataProvider;

  /**
   * Scoped FavoriteRepository. The channels, movie and movies view model factories and the series
   * data source all receive this same provider, so they share one repository object.
   */
  private Provider<FavoriteRepository> favoritesProvider;

  private FavoritesViewModelFactory favoritesViewModelFactory;

  /**
   * Scoped ChannelDao; only the content repository takes it.
   */
  private Provider<ChannelDao> dbProvider;

  /**
   * Scoped ContentRepository, used only by ChannelsViewModelFactory.
   */
  private Provider<ContentRepository> channelsRepositoryProvider;

  /**
   * Scoped CategoryDao, consumed by the category repository held in moviesRepositoryProvider.
   */
  private Provider<CategoryDao> dbDaoProvider;

  /**
   * Scoped CategoryRepository. The channels, movies, series list and category settings view model
   * factories all take it.
   */
  private Provider<CategoryRepository> moviesRepositoryProvider;

  /**
   * Scoped CategoryState. The same provider goes to four view model factories and to
   * ChannelsActivity, so all of them see one state object.
   */
  private Provider<CategoryState> navigatorProvider;

  private ChannelsViewModelFactory channelsViewModelFactory;

  /**
   * Scoped MovieDao, used only by movieRepositoryProvider.
   */
  private Provider<MovieDao> seriesDbProvider;

  /**
   * Scoped MovieRepository, shared by MovieViewModelFactory and MoviesViewModelFactory.
   */
  private Provider<MovieRepository> movieRepositoryProvider;

  private MovieViewModelFactory movieViewModelFactory;

  private MoviesViewModelFactory moviesViewModelFactory;

  /**
   * Scoped SeriesDao, used only by seriesRepositoryProvider.
   */
  private Provider<SeriesDao> seriesDaoProvider;

  private Provider<SeriesRepository> seriesRepositoryProvider;

  private SeriesListViewModelFactory seriesViewModelFactory;

  /**
   * Scoped SeriesViewModel made by SeriesDataSourceFactory. Because of DoubleCheck, repeated get()
   * calls on this provider return one instance.
   */
  private Provider<SeriesViewModel> seriesListProvider;

  /**
   * Factory registered under SeriesDetailViewModel, built from seriesListProvider.
   */
  private SeriesDetailViewModelFactory seriesListViewModelFactory;

  private CategorySettingsViewModelFactory settingsViewModelFactory;

  /**
   * Provider of a map from ViewModel class to a provider of that view model. It is filled with ten
   * entries in initialize.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  /**
   * Scoped MapViewModelFactory over the map above. Every activity and fragment that takes a view
   * model factory receives this single instance.
   */
  private Provider<MapViewModelFactory> injectorFactory;

  /**
   * The nine fields that follow supply per-activity subcomponent builders. activityInjectorMap
   * keys them by activity class.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivityInjectorProvider;

  private Provider<PlayerActivitySubcomponent.Builder> playerActivityInjectorProvider;

  private Provider<FavoritesActivitySubcomponent.Builder> favoritesActivityInjectorProvider;

  private Provider<ChannelsActivitySubcomponent.Builder> channelsActivityInjectorProvider;

  private Provider<MoviesActivitySubcomponent.Builder> moviesActivityInjectorProvider;

  private Provider<MovieActivitySubcomponent.Builder> movieActivityInjectorProvider;

  private Provider<SeriesActivitySubcomponent.Builder> seriesActivityInjectorProvider;

  private Provider<SeriesDetailActivitySubcomponent.Builder> seriesDetailActivityInjectorProvider;

  private Provider<SeasonActivitySubcomponent.Builder> seasonActivityInjectorProvider;

  /**
   * Returns the Application passed to the builder on every get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Scoped AppPreferences built from the application. It is injected into the app, most activities
   * and several fragments, and feeds many other bindings.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Not wrapped in DoubleCheck. The same factory object is passed to both the API service and the
   * stream URL provider.
   */
  private BaseUrlFactory sessionHelper;

  private Provider<Gson> retrofitProvider;

  /**
   * Scoped Credential derived from preferences; the credential interceptor consumes it.
   */
  private Provider<Credential> credentialProvider;

  /**
   * Scoped interceptor produced by CredentialInterceptorFactory from the network module,
   * credentials and preferences.
   */
  private Provider<Interceptor> loggingInterceptorProvider;

  /**
   * Scoped HttpLoggingInterceptor from the network module.
   */
  private Provider<HttpLoggingInterceptor> cacheInterceptorProvider;

  /**
   * Scoped OkHttpClient. It receives the feature flag supplier and both interceptor providers
   * above.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Scoped ApiService assembled from the base URL factory, Gson and the OkHttp client.
   */
  private Provider<ApiService> apiProvider;

  /**
   * Scoped YunoDatabase. Every DAO provider and several repositories take this one provider, so
   * they all work against a single database object.
   */
  private Provider<YunoDatabase> databaseProvider;

  private Provider<MediaPlayMetaDao> daoProvider;

  /**
   * Scoped AppExecutors. Repositories share it, and it is injected into several activities and the
   * parental control fragment.
   */
  private Provider<AppExecutors> schedulerProvider;

  /**
   * Scoped MediaRepository backing PlayerViewModel, built from the database, the play metadata DAO
   * and the executors.
   */
  private Provider<MediaRepository> playerRepositoryProvider;

  private PlayerViewModelFactory playerViewModelFactory;

  /**
   * Scoped AuthRepository built from the API, executors and preferences; it backs LoginViewModel.
   */
  private Provider<AuthRepository> loginRepositoryProvider;

  private LoginViewModelFactory loginViewModelFactory;

  /**
   * Scoped NetworkConnectivityMonitor built from the application. The network module wraps it to
   * produce authProvider.
   */
  private Provider<NetworkConnectivityMonitor> networkProvider;

  /**
   * Reached only through AppComponentBuilder.build(), which ensures the application is set and the
   * three modules exist before initialize reads them.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Call application(...) and then build(); calling build() without an application
   * throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory receives the field values as
   * they are at that moment, so a provider must be assigned before any binding that takes it, or
   * that binding would capture null. For example, apiProvider needs sessionHelper,
   * retrofitProvider and okHttpClientProvider, and all three are assigned earlier.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Subcomponent builder providers are constructed with only this component as argument, so they
    // can come first.
    this.mainActivityInjectorProvider = new MainActivityBuilderProvider(this);
    this.playerActivityInjectorProvider = new PlayerActivityBuilderProvider(this);
    this.favoritesActivityInjectorProvider = new FavoritesActivityBuilderProvider(this);
    this.channelsActivityInjectorProvider = new ChannelsActivityBuilderProvider(this);
    this.moviesActivityInjectorProvider = new MoviesActivityBuilderProvider(this);
    this.movieActivityInjectorProvider = new MovieActivityBuilderProvider(this);
    this.seriesActivityInjectorProvider = new SeriesActivityBuilderProvider(this);
    this.seriesDetailActivityInjectorProvider = new SeriesDetailActivityBuilderProvider(this);
    this.seasonActivityInjectorProvider = new SeasonActivityBuilderProvider(this);
    // Wraps the builder's application, which the builder has already checked for null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The raw Provider cast lets the Application provider fit the parameter type the factory
    // declares. The same cast recurs for the database and the network monitor.
    this.appPreferencesProvider =
        DoubleCheck.provider(UserPreferencesFactory.create((Provider) applicationProvider));
    // The base URL factory needs the network module and preferences, so appPreferencesProvider
    // must already be set.
    this.sessionHelper = BaseUrlFactory.create(builder.networkModule, appPreferencesProvider);
    this.retrofitProvider =
        DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    // Credential comes before the interceptor that consumes it, and both come before the OkHttp
    // client.
    this.credentialProvider =
        DoubleCheck.provider(Credential_Factory.create(appPreferencesProvider));
    this.loggingInterceptorProvider =
        DoubleCheck.provider(
            CredentialInterceptorFactory.create(
                builder.networkModule, credentialProvider, appPreferencesProvider));
    this.cacheInterceptorProvider =
        DoubleCheck.provider(
            LoggingInterceptorFactory.create(builder.networkModule));
    // FeatureFlagSupplier.getInstance() is passed directly rather than through a field, unlike the
    // two interceptors.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.networkModule,
                FeatureFlagSupplier.getInstance(),
                loggingInterceptorProvider,
                cacheInterceptorProvider));
    this.apiProvider =
        DoubleCheck.provider(
            ApiServiceProvider.create(
                builder.apiModule, sessionHelper, retrofitProvider, okHttpClientProvider));
    // The database needs only its module and the application. Each DAO below is derived from this
    // provider.
    this.databaseProvider =
        DoubleCheck.provider(
            YunoDatabaseFactory.create(
                builder.databaseModule, (Provider) applicationProvider));
    this.daoProvider =
        DoubleCheck.provider(
            MediaPlayMetaDaoFactory.create(builder.databaseModule, databaseProvider));
    // Executors take no inputs; DoubleCheck makes the result a single shared instance.
    this.schedulerProvider =
        DoubleCheck.provider(AppExecutorsFactory.getInstance());
    this.playerRepositoryProvider =
        DoubleCheck.provider(
            MediaPlayRepository_Factory.create(databaseProvider, daoProvider, schedulerProvider));
    // ViewModel factories stay unwrapped, so they are not cached here, while the repositories they
    // receive are shared.
    this.playerViewModelFactory = PlayerViewModelFactory.create(playerRepositoryProvider);
    this.loginRepositoryProvider =
        DoubleCheck.provider(
            AuthRepositoryFactory.create(apiProvider, schedulerProvider, appPreferencesProvider));
    this.loginViewModelFactory = LoginViewModelFactory.create(loginRepositoryProvider);
    // networkProvider must exist before authProvider, which is built from it through the network
    // module.
    this.networkProvider =
        DoubleCheck.provider(
            NetworkConnectivityMonitorFactory.create((Provider) applicationProvider));
    this.authProvider =
        DoubleCheck.provider(
            ConnectivityMonitorFactory.create(builder.networkModule, networkProvider));
    // Reuses the same sessionHelper factory the API service received. It must precede the status
    // repository, which takes it next.
    this.prefsProvider =
        DoubleCheck.provider(
            StreamUrlBuilderFactory.create(appPreferencesProvider, sessionHelper));
    this.syncManagerProvider =
        DoubleCheck.provider(
            StatusRepositoryFactory.create(
                schedulerProvider, databaseProvider, apiProvider, appPreferencesProvider, prefsProvider));
    // SyncViewModelFactory receives the application provider directly, together with the
    // connectivity monitor and the status repository.
    this.syncViewModelFactory =
        SyncViewModelFactory.create(applicationProvider, authProvider, syncManagerProvider);
    this.localDataProvider =
        DoubleCheck.provider(
            FavoriteDaoFactory.create(builder.databaseModule, databaseProvider));
    this.favoritesProvider =
        DoubleCheck.provider(
            FavoriteRepositoryFactory.create(
                databaseProvider, localDataProvider, schedulerProvider, appPreferencesProvider));
    this.favoritesViewModelFactory = FavoritesViewModelFactory.create(favoritesProvider);
    // Each DAO is assigned just before the repository that needs it: ChannelDao before the content
    // repository, CategoryDao before the category repository, MovieDao before MovieRepository, and
    // SeriesDao before SeriesRepository.
    this.dbProvider =
        DoubleCheck.provider(ChannelDaoFactory.create(builder.databaseModule, databaseProvider));
    this.channelsRepositoryProvider =
        DoubleCheck.provider(
            ContentRepositoryFactory.create(apiProvider, databaseProvider, dbProvider, schedulerProvider));
    this.dbDaoProvider =
        DoubleCheck.provider(
            CategoryDaoFactory.create(builder.databaseModule, databaseProvider));
    this.moviesRepositoryProvider =
        DoubleCheck.provider(
            CategoryRepositoryFactory.create(
                apiProvider, dbDaoProvider, databaseProvider, schedulerProvider));
    // CategoryState must be ready before the four view model factories that take it.
    this.navigatorProvider =
        DoubleCheck.provider(CategoryStateFactory.getInstance());
    // The channels factory combines content, favorites and category repositories with the shared
    // CategoryState.
    this.channelsViewModelFactory =
        ChannelsViewModelFactory.create(
            channelsRepositoryProvider, favoritesProvider, moviesRepositoryProvider, navigatorProvider);
    this.seriesDbProvider =
        DoubleCheck.provider(
            MovieDaoFactory.create(builder.databaseModule, databaseProvider));
    this.movieRepositoryProvider =
        DoubleCheck.provider(
            MovieRepository_Factory.create(
                apiProvider, databaseProvider, seriesDbProvider, schedulerProvider));
    this.movieViewModelFactory =
        MovieViewModelFactory.create(movieRepositoryProvider, favoritesProvider);
    // The movies factory takes favorites, movies, categories and the CategoryState, reusing
    // providers already built for the channels and movie factories.
    this.moviesViewModelFactory =
        MoviesViewModelFactory.create(
            favoritesProvider, movieRepositoryProvider, moviesRepositoryProvider, navigatorProvider);
    this.seriesDaoProvider =
        DoubleCheck.provider(
            SeriesDaoFactory.create(builder.databaseModule, databaseProvider));
    this.seriesRepositoryProvider =
        DoubleCheck.provider(
            SeriesRepositoryFactory.create(schedulerProvider, apiProvider, databaseProvider, seriesDaoProvider));
    this.seriesViewModelFactory =
        SeriesListViewModelFactory.create(
            seriesRepositoryProvider, moviesRepositoryProvider, navigatorProvider);
    // Combines the series and favorites repositories. Unlike the view model factories, this result
    // is scoped.
    this.seriesListProvider =
        DoubleCheck.provider(
            SeriesDataSourceFactory.create(seriesRepositoryProvider, favoritesProvider));
    this.seriesListViewModelFactory = SeriesDetailViewModelFactory.create(seriesListProvider);
    this.settingsViewModelFactory =
        CategorySettingsViewModelFactory.create(
            moviesRepositoryProvider, navigatorProvider, appPreferencesProvider);
    // Ten entries, matching the expected size passed to builder. A ViewModel class missing from
    // this map cannot be produced by the shared MapViewModelFactory. Each factory is cast to a raw
    // Provider to fit the map's value type.
    this.viewModelProviderMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10)
            .put(PlayerViewModel.class, (Provider) this.playerViewModelFactory)
            .put(LoginViewModel.class, (Provider) this.loginViewModelFactory)
            .put(SyncViewModel.class, (Provider) this.syncViewModelFactory)
            .put(FavoritesViewModel.class, (Provider) this.favoritesViewModelFactory)
            .put(ChannelsViewModel.class, (Provider) this.channelsViewModelFactory)
            .put(MovieViewModel.class, (Provider) this.movieViewModelFactory)
            .put(MoviesViewModel.class, (Provider) this.moviesViewModelFactory)
            .put(SeriesListViewModel.class, (Provider) this.seriesViewModelFactory)
            .put(SeriesDetailViewModel.class, (Provider) this.seriesListViewModelFactory)
            .put(CategorySettingsViewModel.class, (Provider) this.settingsViewModelFactory)
            .build();
    // Built last because it needs the complete map.
    this.injectorFactory =
        DoubleCheck.provider(
            MapViewModelFactoryProvider.create(viewModelProviderMap));
  }

  /**
   * Gives YunoApp a freshly built activity dispatcher and the shared preferences. It runs once per
   * inject(YunoApp) call.
   */
  private YunoApp injectApp(YunoApp instance) {
    YunoAppMembersInjector.injectActivityInjector(instance, activityInjector());
    YunoAppMembersInjector.injectSettings(instance, appPreferencesProvider.get());
    return instance;
  }

  /**
   * Builds a new DispatchingAndroidInjector from the nine-entry class-keyed map and an empty
   * string-keyed map. Injecting an activity whose class is not a key in the class-keyed map fails
   * with an exception.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(
        (Map) activityInjectorMap(), java.util.Collections.emptyMap());
  }

  /**
   * The map is rebuilt on every call, but its values are the shared builder-provider fields, so
   * each activity class always reaches the same provider.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(9)
        .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
        .put(PlayerActivity.class, (Provider) playerActivityInjectorProvider)
        .put(FavoritesActivity.class, (Provider) favoritesActivityInjectorProvider)
        .put(ChannelsActivity.class, (Provider) channelsActivityInjectorProvider)
        .put(MoviesActivity.class, (Provider) moviesActivityInjectorProvider)
        .put(MovieActivity.class, (Provider) movieActivityInjectorProvider)
        .put(SeriesActivity.class, (Provider) seriesActivityInjectorProvider)
        .put(SeriesDetailActivity.class, (Provider) seriesDetailActivityInjectorProvider)
        .put(SeasonActivity.class, (Provider) seasonActivityInjectorProvider)
        .build();
  }

  /**
   * The only injection target this component exposes; activities and fragments are reached through
   * the dispatcher it installs.
   */
  @Override
  public void inject(YunoApp app) {
    injectApp(app);
  }

  /**
   * Subcomponent for MainActivity. As a non-static inner class it reads the outer component's
   * providers directly. It owns six fragment builder providers, and its nested fragment
   * subcomponents use them.
   */
  final class MainSubcomponentImpl implements MainActivitySubcomponent {
    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

    private Provider<MenuFragmentSubcomponent.Builder> menuFragmentBuilderProvider;

    private Provider<SyncFragmentSubcomponent.Builder> syncFragmentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;

    private Provider<AccessParentalFragmentSubcomponent.Builder>
        accessParentalFragmentBuilderProvider;

    private Provider<ParentalControlFragmentSubcomponent.Builder>
        parentalControlFragmentBuilderProvider;

    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Creates a new fragment dispatcher from the six-entry map on each call. MainActivity receives
     * it so its fragments are injected through this subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> activityFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
          (Map) fragmentInjectorMap(), java.util.Collections.emptyMap());
    }

    /**
     * Each fragment builder provider is constructed with this subcomponent. They are assigned once
     * for each MainActivity subcomponent instance.
     */
    private void initialize(final MainSubcomponentBuilder builder) {
      this.loginFragmentBuilderProvider = new LoginFragmentBuilderProvider(this);
      this.menuFragmentBuilderProvider = new MenuFragmentBuilderProvider(this);
      this.syncFragmentBuilderProvider = new SyncFragmentBuilderProvider(this);
      this.settingsFragmentBuilderProvider = new SettingsFragmentBuilderProvider(this);
      this.accessParentalFragmentBuilderProvider = new AccessParentalFragmentBuilderProvider(this);
      this.parentalControlFragmentBuilderProvider = new ParentalControlFragmentBuilderProvider(this);
    }

    /**
     * Injects the fragment dispatcher first and the shared preferences second.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, activityFragmentInjector());
      MainActivity_MembersInjector.injectPrefs(instance, appPreferencesProvider.get());
      return instance;
    }

    /**
     * Only these six fragment classes are keyed. Any other fragment type handed to MainActivity's
     * dispatcher has no factory.
     */
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              6)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(MenuFragment.class, (Provider) menuFragmentBuilderProvider)
          .put(SyncFragment.class, (Provider) syncFragmentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider)
          .put(AccessParentalFragment.class, (Provider) accessParentalFragmentBuilderProvider)
          .put(ParentalControlFragment.class, (Provider) parentalControlFragmentBuilderProvider)
          .build();
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

      }

      /**
       * Supplies the shared ApiService through injectAppComponent, then preferences, then the
       * shared view model factory, whose map holds LoginViewModel.
       */
      private LoginFragment injectFragment(LoginFragment instance) {
        LoginFragmentInjector.injectAppComponent(instance, apiProvider.get());
        LoginFragmentInjector.injectPrefs(instance, appPreferencesProvider.get());
        LoginFragmentInjector.injectViewModelFactory(instance, injectorFactory.get());
        return instance;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectFragment(fragment);
      }
    }

    /**
     * Every builder in this component follows the same pattern. seedInstance stores the target,
     * and Preconditions.checkNotNull throws on null. build() refuses to run until seedInstance has
     * succeeded.
     */
    final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
      private LoginFragment fragment;

      @Override
      public LoginFragmentSubcomponent build() {
        // If build() is called without seedInstance, the fragment field is still null and build()
        // throws IllegalStateException. Its message is the fragment's canonical class name
        // followed by " must be set".
        if(fragment == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }  else {
          return new LoginFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(LoginFragment arg) {
        fragment = Preconditions.checkNotNull(arg);
      }
    }

    private final class MenuFragmentSubcomponentImpl implements MenuFragmentSubcomponent {
      private MenuFragmentSubcomponentImpl(MenuFragmentSubcomponentBuilder builder) {

      }

      /**
       * The menu fragment receives only the shared preferences.
       */
      private MenuFragment injectFragment(MenuFragment instance) {
        MenuFragment_MembersInjector.injectPrefs(instance, appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(MenuFragment fragment) {
        injectFragment(fragment);
      }
    }

    final class MenuFragmentSubcomponentBuilder extends MenuFragmentSubcomponent.Builder {
      private MenuFragment fragment;

      @Override
      public MenuFragmentSubcomponent build() {
        if(fragment == null) {
          throw new IllegalStateException(MenuFragment.class.getCanonicalName() + " must be set");
        }  else {
          return new MenuFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(MenuFragment arg) {
        fragment = Preconditions.checkNotNull(arg);
      }
    }

    private final class SyncFragmentSubcomponentImpl implements SyncFragmentSubcomponent {
      private SyncFragmentSubcomponentImpl(SyncFragmentSubcomponentBuilder builder) {

      }

      /**
       * The sync fragment receives the shared view model factory, which can produce SyncViewModel,
       * and the preferences through injectUtilities.
       */
      private SyncFragment injectFragment(SyncFragment instance) {
        SyncFragmentInjector.injectViewModelFactory(instance, injectorFactory.get());
        SyncFragmentInjector.injectUtilities(instance, appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(SyncFragment fragment) {
        injectFragment(fragment);
      }
    }

    final class SyncFragmentSubcomponentBuilder extends SyncFragmentSubcomponent.Builder {
      private SyncFragment fragment;

      @Override
      public SyncFragmentSubcomponent build() {
        if(fragment == null) {
          throw new IllegalStateException(SyncFragment.class.getCanonicalName() + " must be set");
        }  else {
          return new SyncFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(SyncFragment arg) {
        fragment = Preconditions.checkNotNull(arg);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      /**
       * The settings fragment receives only the shared preferences.
       */
      private SettingsFragment injectFragment(SettingsFragment instance) {
        SettingsFragmentPrefsInjector.injectPrefs(instance, appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectFragment(fragment);
      }
    }

    final class SettingsFragmentSubcomponentBuilder extends SettingsFragmentSubcomponent.Builder {
      private SettingsFragment fragment;

      @Override
      public SettingsFragmentSubcomponent build() {
        if(fragment == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }  else {
          return new SettingsFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(SettingsFragment arg) {
        fragment = Preconditions.checkNotNull(arg);
      }
    }

    private final class AccessParentalFragmentSubcomponentImpl
        implements AccessParentalFragmentSubcomponent {
      private AccessParentalFragmentSubcomponentImpl(
          AccessParentalFragmentSubcomponentBuilder builder) {

      }

      /**
       * The access parental fragment receives only the shared preferences.
       */
      private AccessParentalFragment injectFragment(AccessParentalFragment instance) {
        AccessParentalInjector.injectPrefs(instance, appPreferencesProvider.get());
        return instance;
      }

      @Override
      public void inject(AccessParentalFragment fragment) {
        injectFragment(fragment);
      }
    }

    final class AccessParentalFragmentSubcomponentBuilder extends
        AccessParentalFragmentSubcomponent.Builder {
      private AccessParentalFragment fragment;

      @Override
      public AccessParentalFragmentSubcomponent build() {
        if(fragment == null) {
          throw new IllegalStateException(AccessParentalFragment.class.getCanonicalName() + " must be set");
        }  else {
          return new AccessParentalFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(AccessParentalFragment arg) {
        fragment = Preconditions.checkNotNull(arg);
      }
    }

    private final class ParentalControlFragmentSubcomponentImpl
        implements ParentalControlFragmentSubcomponent {
      private ParentalControlFragmentSubcomponentImpl(
          ParentalControlFragmentSubcomponentBuilder builder) {

      }

      /**
       * The parental control fragment receives the shared executors and the shared view model
       * factory.
       */
      private ParentalControlFragment injectFragment(ParentalControlFragment instance) {
        ParentalControlFragmentInjector.injectExecutors(instance, schedulerProvider.get());
        ParentalControlFragmentInjector.injectViewFactory(instance, injectorFactory.get());
        return instance;
      }

      @Override
      public void inject(ParentalControlFragment fragment) {
        injectFragment(fragment);
      }
    }

    final class ParentalControlFragmentSubcomponentBuilder extends
        ParentalControlFragmentSubcomponent.Builder {
      private ParentalControlFragment fragment;

      @Override
      public ParentalControlFragmentSubcomponent build() {
        if(fragment == null) {
          throw new IllegalStateException(ParentalControlFragment.class.getCanonicalName() + " must be set");
        }  else {
          return new ParentalControlFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(ParentalControlFragment arg) {
        fragment = Preconditions.checkNotNull(arg);
      }
    }
  }

  /**
   * Builder for MainActivity's subcomponent. It follows the same seed-then-build rule as the
   * fragment builders.
   */
  final class MainSubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new MainSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(MainActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class PlayerSubcomponentImpl implements PlayerActivitySubcomponent {
    private PlayerSubcomponentImpl(PlayerSubcomponentBuilder builder) {

    }

    /**
     * The player activity receives only the shared view model factory, through which a
     * PlayerViewModel backed by the scoped MediaRepository can be obtained.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      PlayerActivityMembersInjector.injectViewModelFactory(instance, injectorFactory.get());
      return instance;
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }
  }

  final class PlayerSubcomponentBuilder extends PlayerActivitySubcomponent.Builder {
    private PlayerActivity activity;

    @Override
    public PlayerActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(PlayerActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new PlayerSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(PlayerActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class MoviesSubcomponentImpl implements MoviesActivitySubcomponent {
    private MoviesSubcomponentImpl(MoviesSubcomponentBuilder builder) {

    }

    /**
     * The movies screen receives the view model factory, executors and preferences, all scoped
     * instances shared with other screens.
     */
    private MoviesActivity injectMoviesActivity(MoviesActivity instance) {
      MoviesActivity_MembersInjector.injectViewModelFactory(instance, injectorFactory.get());
      MoviesActivity_MembersInjector.injectAppExecutors(instance, schedulerProvider.get());
      MoviesActivity_MembersInjector.injectPrefs(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(MoviesActivity activity) {
      injectMoviesActivity(activity);
    }
  }

  final class MoviesSubcomponentBuilder extends MoviesActivitySubcomponent.Builder {
    private MoviesActivity activity;

    @Override
    public MoviesActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(MoviesActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new MoviesSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(MoviesActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class MovieSubcomponentImpl implements MovieActivitySubcomponent {
    private MovieSubcomponentImpl(MovieSubcomponentBuilder builder) {

    }

    /**
     * The movie detail screen receives the view model factory and preferences but not executors.
     */
    private MovieActivity injectMovieActivity(MovieActivity instance) {
      MovieActivityInjector.injectViewModelFactory(instance, injectorFactory.get());
      MovieActivityInjector.injectPrefs(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(MovieActivity activity) {
      injectMovieActivity(activity);
    }
  }

  final class MovieSubcomponentBuilder extends MovieActivitySubcomponent.Builder {
    private MovieActivity activity;

    @Override
    public MovieActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(MovieActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new MovieSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(MovieActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class SeriesSubcomponentImpl implements SeriesActivitySubcomponent {
    private SeriesSubcomponentImpl(SeriesSubcomponentBuilder builder) {

    }

    /**
     * The series screen receives the same three shared bindings as the movies screen.
     */
    private SeriesActivity injectSeriesActivity(SeriesActivity instance) {
      SeriesActivityInjector.injectViewModelFactory(instance, injectorFactory.get());
      SeriesActivityInjector.injectAppExecutors(instance, schedulerProvider.get());
      SeriesActivityInjector.injectPrefs(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SeriesActivity activity) {
      injectSeriesActivity(activity);
    }
  }

  final class SeriesSubcomponentBuilder extends SeriesActivitySubcomponent.Builder {
    private SeriesActivity activity;

    @Override
    public SeriesActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(SeriesActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new SeriesSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(SeriesActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class SeriesDetailSubcomponentImpl implements SeriesDetailActivitySubcomponent {
    private SeriesDetailSubcomponentImpl(SeriesDetailSubcomponentBuilder builder) {

    }

    /**
     * The series detail screen receives the view model factory, executors and preferences.
     */
    private SeriesDetailActivity injectSeriesDetailActivity(SeriesDetailActivity instance) {
      SeriesDetailActivityInjector.injectViewModelFactory(instance, injectorFactory.get());
      SeriesDetailActivityInjector.injectAppExecutors(instance, schedulerProvider.get());
      SeriesDetailActivityInjector.injectPrefs(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SeriesDetailActivity activity) {
      injectSeriesDetailActivity(activity);
    }
  }

  final class SeriesDetailSubcomponentBuilder extends SeriesDetailActivitySubcomponent.Builder {
    private SeriesDetailActivity activity;

    @Override
    public SeriesDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(SeriesDetailActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new SeriesDetailSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(SeriesDetailActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class SeasonActivitySubcomponentImpl implements SeasonActivitySubcomponent {
    private SeasonActivitySubcomponentImpl(SeasonActivitySubcomponentBuilder builder) {

    }

    /**
     * SeasonActivity is the only screen that also receives the scoped StreamUrlProvider held in
     * prefsProvider.
     */
    private SeasonActivity injectSeasonActivity(SeasonActivity instance) {
      SeasonActivityInjector.injectViewModelFactory(instance, injectorFactory.get());
      SeasonActivityInjector.injectPrefs(instance, appPreferencesProvider.get());
      SeasonActivityInjector.injectAppExecutors(instance, schedulerProvider.get());
      SeasonActivityInjector.injectStreamUrlProvider(instance, prefsProvider.get());
      return instance;
    }

    @Override
    public void inject(SeasonActivity activity) {
      injectSeasonActivity(activity);
    }
  }

  final class SeasonActivitySubcomponentBuilder extends SeasonActivitySubcomponent.Builder {
    private SeasonActivity activity;

    @Override
    public SeasonActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(SeasonActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new SeasonActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(SeasonActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class FavoritesSubcomponentImpl implements FavoritesActivitySubcomponent {
    private FavoritesSubcomponentImpl(FavoritesSubcomponentBuilder builder) {

    }

    /**
     * FavoritesActivity receives the view model factory and executors but not preferences.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      FavoritesActivity_MembersInjector.injectViewModelFactory(instance, injectorFactory.get());
      FavoritesActivity_MembersInjector.injectExecutors(instance, schedulerProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoritesActivity activity) {
      injectFavoritesActivity(activity);
    }
  }

  final class FavoritesSubcomponentBuilder extends FavoritesActivitySubcomponent.Builder {
    private FavoritesActivity activity;

    @Override
    public FavoritesActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(FavoritesActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new FavoritesSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(FavoritesActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  private final class ChannelsSubcomponentImpl implements ChannelsActivitySubcomponent {
    private ChannelsSubcomponentImpl(ChannelsSubcomponentBuilder builder) {

    }

    /**
     * ChannelsActivity is the only screen injected with the scoped CategoryState. It is the same
     * instance held by the channels, movies, series list and settings view model factories.
     */
    private ChannelsActivity injectChannelsActivity(ChannelsActivity instance) {
      ChannelsActivityMembersInjector.injectViewModelFactory(instance, injectorFactory.get());
      ChannelsActivityMembersInjector.injectAppExecutors(instance, schedulerProvider.get());
      ChannelsActivityMembersInjector.injectPreferenceStore(instance, appPreferencesProvider.get());
      ChannelsActivityMembersInjector.injectCategorySelection(instance, navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(ChannelsActivity activity) {
      injectChannelsActivity(activity);
    }
  }

  final class ChannelsSubcomponentBuilder extends ChannelsActivitySubcomponent.Builder {
    private ChannelsActivity activity;

    @Override
    public ChannelsActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(ChannelsActivity.class.getCanonicalName() + " must be set");
      }  else {
        return new ChannelsSubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ChannelsActivity arg) {
      activity = Preconditions.checkNotNull(arg);
    }
  }

  /**
   * Collects the application and the modules before construction. The only setters are for the
   * application, so build() always creates the NetworkModule, ServiceFactory and DatabaseModule
   * with their no-argument constructors.
   */
  static final class AppComponentBuilder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private ServiceFactory apiModule;

    private DatabaseModule databaseModule;

    private Application application;

    private AppComponentBuilder() {}

    @Override
    public AppComponent.Builder application(Application application) {
      setApplication(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Missing modules get default instances. The application has no default, so if it is absent
      // the build ends with IllegalStateException.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ServiceFactory();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, so every provider field is assigned when build() returns.
      // DoubleCheck bindings still create their objects only on first get().
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException before the field is written, so a
     * failed call leaves any earlier application in place.
     */
    public AppComponentBuilder setApplication(Application application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }
}
