/*
 * Builds the object graph that gives a NewsContainerFragment its analytics helper and view model
 * factory. A Builder collects up to three modules and a required AppComponent, and build() creates
 * the private implementation. Its initialize() wires a chain from the GraphQL Retrofit client and
 * the app database through the notifications API, data sources, remote mediator and repository to
 * two use cases, and then to the view model factory. Every link except the database one is wrapped
 * with DoubleCheck, so each is built once per component and then reused.
 */
package com.obdavex.mva.news.container.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.notification.NotificationDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.news.container.presentation.NewsContainerFragment;
import com.obdavex.mva.news.container.presentation.NewsContainerFragment_MembersInjector;
import com.obdavex.mva.news.container.presentation.NewsContainerViewModelFactory;
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI;
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteMediator;
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;
import com.obdavex.mva.news.notifications.di.NotificationsModule;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvideNotificationsRemoteDataSourceFactory;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvideNotificationsRepositoryFactory;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvidesCXNGraphQLFactory;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvidesMediaDaoFactory;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvidesNotificationsAPIFactory;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvidesNotificationsDataSourceFactory;
import com.obdavex.mva.news.notifications.di.NotificationsModule_ProvidesNotificationsRemoteMediatorFactory;
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase;
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvideRemoteKeysDaoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNewsContainerComponent {
  private DaggerNewsContainerComponent() {
  }

  // Each call returns a new, empty Builder. Both constructors are private, so a component can only
  // be created through build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private StandAloneCoursesModule standAloneCoursesModule;

    private NewsContainerModule newsContainerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters reject null at once with a NullPointerException, so a module can only stay null if
     * its setter is never called.
     */
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder standAloneCoursesModule(StandAloneCoursesModule standAloneCoursesModule) {
      this.standAloneCoursesModule = Preconditions.checkNotNull(standAloneCoursesModule);
      return this;
    }

    public Builder newsContainerModule(NewsContainerModule newsContainerModule) {
      this.newsContainerModule = Preconditions.checkNotNull(newsContainerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules that were not supplied are created with their no-argument constructors. appComponent
     * has no default, so if appComponent(...) was never called, checkBuilderRequirement throws
     * IllegalStateException. Calling build() twice gives two components that share the same module
     * objects.
     */
    public NewsContainerComponent build() {
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (standAloneCoursesModule == null) {
        this.standAloneCoursesModule = new StandAloneCoursesModule();
      }
      if (newsContainerModule == null) {
        this.newsContainerModule = new NewsContainerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsContainerComponentImpl(notificationsModule, standAloneCoursesModule, newsContainerModule, appComponent);
    }
  }

  private static final class NewsContainerComponentImpl implements NewsContainerComponent {
    private final AppComponent appComponent;

    private final NewsContainerComponentImpl newsContainerComponentImpl = this;

    private Provider<NotificationsAPI> providesNotificationsAPIProvider;

    private Provider<Retrofit> providesCXNGraphQLProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks AppComponent again, and any reuse of the
     * database object is up to AppComponent.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<NotificationsRemoteDataSource> provideNotificationsRemoteDataSourceProvider;

    private Provider<NotificationDao> providesMediaDaoProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<NotificationsLocalDataSource> providesNotificationsDataSourceProvider;

    private Provider<NotificationsRemoteMediator> providesNotificationsRemoteMediatorProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<GetUnseenNotificationCountUseCase> provideGetUnseenNotificationCountUseCaseProvider;

    private Provider<MarkAllNotificationsAsSeenUseCase> provideMarkAllNotificationsAsSeenUseCaseProvider;

    private Provider<NewsContainerViewModelFactory> providesNewsContainerViewModelFactoryProvider;

    private NewsContainerComponentImpl(NotificationsModule notificationsModuleParam,
        StandAloneCoursesModule standAloneCoursesModuleParam, NewsContainerModule newsContainerModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      // initialize runs inside the constructor, so every provider field is set before inject() can
      // be reached.
      initialize(notificationsModuleParam, standAloneCoursesModuleParam, newsContainerModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsModule notificationsModuleParam,
        final StandAloneCoursesModule standAloneCoursesModuleParam, final NewsContainerModule newsContainerModuleParam,
        final AppComponent appComponentParam) {
      // Order matters here: each create() call stores the provider object it is given at that
      // moment, so a provider field must be assigned before any later line passes it on. The
      // Retrofit provider comes first because the API provider depends on it, even though the
      // fields are declared the other way round. DoubleCheck builds the value on the first get()
      // and returns that same value on every later get() for this component.
      this.providesCXNGraphQLProvider = DoubleCheck.provider(NotificationsModule_ProvidesCXNGraphQLFactory.create(notificationsModuleParam));
      this.providesNotificationsAPIProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsAPIFactory.create(notificationsModuleParam, providesCXNGraphQLProvider));
      // This one database provider feeds three consumers below: the notification DAO, the remote
      // keys DAO and the remote mediator.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideNotificationsRemoteDataSourceProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsRemoteDataSourceFactory.create(notificationsModuleParam, providesNotificationsAPIProvider));
      this.providesMediaDaoProvider = DoubleCheck.provider(NotificationsModule_ProvidesMediaDaoFactory.create(notificationsModuleParam, appDatabaseProvider));
      // The remote keys DAO is the only binding that comes from StandAloneCoursesModule, and it is
      // the reason the builder takes that module.
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvideRemoteKeysDaoFactory.create(standAloneCoursesModuleParam, appDatabaseProvider));
      this.providesNotificationsDataSourceProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsDataSourceFactory.create(notificationsModuleParam, providesMediaDaoProvider, provideRemoteKeysDaoProvider));
      this.providesNotificationsRemoteMediatorProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsRemoteMediatorFactory.create(notificationsModuleParam, provideNotificationsRemoteDataSourceProvider, providesNotificationsDataSourceProvider, appDatabaseProvider));
      // The repository receives the same cached remote and local data source instances as the
      // mediator, because both read them through the same DoubleCheck providers.
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsRepositoryFactory.create(notificationsModuleParam, provideNotificationsRemoteDataSourceProvider, providesNotificationsDataSourceProvider, providesNotificationsRemoteMediatorProvider));
      this.provideGetUnseenNotificationCountUseCaseProvider = DoubleCheck.provider(NewsContainerModule_ProvideGetUnseenNotificationCountUseCaseFactory.create(newsContainerModuleParam, provideNotificationsRepositoryProvider));
      this.provideMarkAllNotificationsAsSeenUseCaseProvider = DoubleCheck.provider(NewsContainerModule_ProvideMarkAllNotificationsAsSeenUseCaseFactory.create(newsContainerModuleParam, provideNotificationsRepositoryProvider));
      // On the first get(), this provider builds the two use cases. They build the repository,
      // which in turn builds the mediator, the data sources, the DAOs, the API and Retrofit. A
      // second inject() reuses every one of them.
      this.providesNewsContainerViewModelFactoryProvider = DoubleCheck.provider(NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory.create(newsContainerModuleParam, provideGetUnseenNotificationCountUseCaseProvider, provideMarkAllNotificationsAsSeenUseCaseProvider));
    }

    @Override
    public void inject(NewsContainerFragment fragment) {
      injectNewsContainerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NewsContainerFragment injectNewsContainerFragment(NewsContainerFragment instance) {
      // The analytics helper is fetched from AppComponent on every injection and is not cached
      // here. If getMVAnalytics() returns null, this throws a NullPointerException.
      NewsContainerFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // After the first injection, every fragment injected by this component receives the same
      // view model factory instance.
      NewsContainerFragment_MembersInjector.injectNewsContainerViewModelFactory(instance, providesNewsContainerViewModelFactoryProvider.get());
      return instance;
    }

    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        // Called lazily, so AppComponent is not asked for the database until some provider that
        // depends on it is first queried.
        return appComponent.appDatabase();
      }
    }
  }
}
