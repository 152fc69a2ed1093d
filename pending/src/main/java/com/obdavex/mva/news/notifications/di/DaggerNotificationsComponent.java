/*
 * Builds and holds the object graph for the notifications screen. A builder collects two optional
 * modules and a required AppComponent. The component implementation then wires providers in a
 * chain: GraphQL Retrofit, API, remote and local data sources, a remote mediator, a repository,
 * two use cases and finally a view-model factory. Every binding in that chain except the database
 * is wrapped so that it is created once per component and then reused. inject fills a
 * NotificationsFragment with an analytics helper from the AppComponent and the cached view-model
 * factory.
 */
package com.obdavex.mva.news.notifications.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.notification.NotificationDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI;
import com.obdavex.mva.news.notifications.data.datasource.local.NotificationsLocalDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource;
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteMediator;
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;
import com.obdavex.mva.news.notifications.domain.usecase.GetNotificationsUseCase;
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase;
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment;
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment_MembersInjector;
import com.obdavex.mva.news.notifications.presentation.NotificationsViewModelFactory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvideRemoteKeysDaoFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerNotificationsComponent {
  private DaggerNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class NotificationsComponentImpl implements NotificationsComponent {
    private final AppComponent appComponent;

    private final NotificationsComponentImpl notificationsComponentImpl = this;

    private Provider<Retrofit> providesCXNGraphQLProvider;

    private Provider<NotificationsAPI> providesNotificationsAPIProvider;

    private Provider<NotificationsRemoteDataSource> provideNotificationsRemoteDataSourceProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<NotificationDao> providesMediaDaoProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<NotificationsLocalDataSource> providesNotificationsDataSourceProvider;

    private Provider<NotificationsRemoteMediator> providesNotificationsRemoteMediatorProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<GetNotificationsUseCase> provideGetNotificationsUseCaseProvider;

    private Provider<MarkNotificationAsReadUseCase> provideSetANotificationAsReadUseCaseProvider;

    private Provider<NotificationsViewModelFactory> providesNotificationsViewModelFactoryProvider;

    private NotificationsComponentImpl(StandAloneCoursesModule standAloneCoursesModuleParam,
        NotificationsModule notificationsModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      // The provider fields are assigned only inside initialize, so the component must not be used
      // before this constructor returns.
      initialize(standAloneCoursesModuleParam, notificationsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StandAloneCoursesModule standAloneCoursesModuleParam,
        final NotificationsModule notificationsModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck.provider calls the wrapped factory on the first get() and returns that same
      // object afterwards. As a result, each binding wrapped in it is built at most once per
      // component instance.
      this.providesCXNGraphQLProvider = DoubleCheck.provider(NotificationsModule_ProvidesCXNGraphQLFactory.create(notificationsModuleParam));
      // Lines run in dependency order because each create call captures the current value of the
      // fields passed to it. Moving a line above the one that assigns a field it uses would
      // capture null, and the failure would appear only later as a NullPointerException on the
      // first get().
      this.providesNotificationsAPIProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsAPIFactory.create(notificationsModuleParam, providesCXNGraphQLProvider));
      this.provideNotificationsRemoteDataSourceProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsRemoteDataSourceFactory.create(notificationsModuleParam, providesNotificationsAPIProvider));
      // The database comes from the AppComponent through a plain provider with no caching wrapper,
      // so each get() asks the AppComponent again. The DAO providers below are cached, so each of
      // them reads the database provider only once.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.providesMediaDaoProvider = DoubleCheck.provider(NotificationsModule_ProvidesMediaDaoFactory.create(notificationsModuleParam, appDatabaseProvider));
      // The remote-keys DAO comes from the courses module rather than the notifications module,
      // but it reads the same database provider.
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvideRemoteKeysDaoFactory.create(standAloneCoursesModuleParam, appDatabaseProvider));
      this.providesNotificationsDataSourceProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsDataSourceFactory.create(notificationsModuleParam, providesMediaDaoProvider, provideRemoteKeysDaoProvider));
      // The mediator and the repository are both given the same cached remote and local
      // data-source providers, so within one component they work on the same instances.
      this.providesNotificationsRemoteMediatorProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsRemoteMediatorFactory.create(notificationsModuleParam, provideNotificationsRemoteDataSourceProvider, providesNotificationsDataSourceProvider, appDatabaseProvider));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsRepositoryFactory.create(notificationsModuleParam, provideNotificationsRemoteDataSourceProvider, providesNotificationsDataSourceProvider, providesNotificationsRemoteMediatorProvider));
      this.provideGetNotificationsUseCaseProvider = DoubleCheck.provider(NotificationsModule_ProvideGetNotificationsUseCaseFactory.create(notificationsModuleParam, provideNotificationsRepositoryProvider));
      // Both use cases are built from the one cached repository.
      this.provideSetANotificationAsReadUseCaseProvider = DoubleCheck.provider(NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory.create(notificationsModuleParam, provideNotificationsRepositoryProvider));
      this.providesNotificationsViewModelFactoryProvider = DoubleCheck.provider(NotificationsModule_ProvidesNotificationsViewModelFactoryFactory.create(notificationsModuleParam, provideGetNotificationsUseCaseProvider, provideSetANotificationAsReadUseCaseProvider));
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment(
        NotificationsFragment instance) {
      // The analytics helper is fetched from the AppComponent on every injection.
      // checkNotNullFromComponent throws a NullPointerException if that call returns null, instead
      // of storing null in the fragment.
      NotificationsFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      // The view-model factory comes from a cached provider, so every fragment injected by this
      // component receives the same factory object.
      NotificationsFragment_MembersInjector.injectNotificationsViewModelFactory(instance, providesNotificationsViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.appDatabase() to the Provider interface that the module factories take.
     * It keeps no copy and returns whatever the AppComponent gives, which the annotation allows to
     * be null.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        return appComponent.appDatabase();
      }
    }
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private StandAloneCoursesModule standAloneCoursesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      // Each setter rejects null at once with a NullPointerException. Calling a setter twice keeps
      // only the last value.
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder standAloneCoursesModule(StandAloneCoursesModule standAloneCoursesModule) {
      this.standAloneCoursesModule = Preconditions.checkNotNull(standAloneCoursesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NotificationsComponent build() {
      // Any module not supplied is created with its no-argument constructor, so the AppComponent
      // is the only required input. checkBuilderRequirement throws an IllegalStateException when
      // it is missing.
      if (standAloneCoursesModule == null) {
        this.standAloneCoursesModule = new StandAloneCoursesModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call creates a new component with its own separate set of cached providers.
      return new NotificationsComponentImpl(standAloneCoursesModule, notificationsModule, appComponent);
    }
  }
}
