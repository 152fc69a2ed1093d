/*
 * Builds the object graph for the stand-alone courses screens from an AppComponent and a
 * StandAloneCoursesModule, then fills the injectable fields of two fragments. Builder collects the
 * two inputs and build() hands them to the private component class. Its initialize() chains
 * providers from the Retrofit clients and the app database through API, DAO, data source and
 * repository providers, ending in two view model factories. Most links are wrapped in DoubleCheck,
 * so each object is built on its first get() and then reused for the life of that component
 * instance. The inject methods are the entry points; they take the cached factories and place them
 * into the fragments.
 */
package com.obdavex.mva.standalonecourses.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI;
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2;
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource;
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment_MembersInjector;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment;
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment_MembersInjector;
import com.obdavex.mva.standalonecourses.presentation.viewmodel.PaginatedStandAloneCoursesViewModelFactory;
import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStandAloneCoursesComponent {
  // Private, so instances come only through builder(); the class itself has no fields.
  private DaggerStandAloneCoursesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Both setters throw NullPointerException on null, so a field still null at build() means its
  // setter was never called.
  public static final class Builder {
    private StandAloneCoursesModule standAloneCoursesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder standAloneCoursesModule(StandAloneCoursesModule standAloneCoursesModule) {
      this.standAloneCoursesModule = Preconditions.checkNotNull(standAloneCoursesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and gets a fresh no-arg instance when it is not set. appComponent is
     * required: checkBuilderRequirement throws IllegalStateException if appComponent() was never
     * called.
     */
    public StandAloneCoursesComponent build() {
      if (standAloneCoursesModule == null) {
        this.standAloneCoursesModule = new StandAloneCoursesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StandAloneCoursesComponentImpl(standAloneCoursesModule, appComponent);
    }
  }

  // Each provider field is assigned once in initialize() and only read after that, so each
  // component instance keeps its own cache of the objects below.
  private static final class StandAloneCoursesComponentImpl implements StandAloneCoursesComponent {
    private final StandAloneCoursesComponentImpl standAloneCoursesComponentImpl = this;

    private final AppComponent appComponent;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<StandAloneCoursesAPI> providesStandAloneCoursesAPIProvider;

    private Provider<Retrofit> getRetrofitV2Provider;

    private Provider<StandAloneCoursesAPIV2> providesStandAloneCoursesAPIV2Provider;

    private Provider<StandAloneCoursesRemoteDataSource> providesStandAloneCoursesRemoteDataSourceImpProvider;

    private Provider<StandAloneCoursesDao> provideStandAloneDaoProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<StandAloneCoursesLocalDataSource> providesStandAloneCoursesLocalDataSourceImplProvider;

    private Provider<StandAloneCoursesRepository> providesStandAloneCoursesRepositoryImplProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<PaginatedStandAloneCoursesViewModelFactory> providesPaginatedStandAloneCoursesViewModelFactoryProvider;

    private Provider<StandAloneCoursesViewModelFactory> providesStandAloneCoursesViewModelFactoryProvider;

    /**
     * appComponent is kept as a field because injectStandAloneCoursesFragment reads the remote
     * config from it directly, while initialize() works from the parameter.
     */
    private StandAloneCoursesComponentImpl(StandAloneCoursesModule standAloneCoursesModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(standAloneCoursesModuleParam, appComponentParam);

    }

    /**
     * Order matters because each create() call captures the provider fields passed to it at that
     * moment. Moving the remote data source line above the two API lines would hand null providers
     * to its factory. Nothing is built here; every object is created lazily on the first get().
     */
    private void initialize(final StandAloneCoursesModule standAloneCoursesModuleParam,
        final AppComponent appComponentParam) {
      // The Retrofit, database and analytics bridges are not cached. They call AppComponent on
      // every get(), but each is read only inside a cached provider's first get(), so AppComponent
      // is asked at most once per consumer.
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.providesStandAloneCoursesAPIProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory.create(standAloneCoursesModuleParam, getRetrofitProvider));
      this.getRetrofitV2Provider = new GetRetrofitV2Provider(appComponentParam);
      this.providesStandAloneCoursesAPIV2Provider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory.create(standAloneCoursesModuleParam, getRetrofitV2Provider));
      // Arguments follow the factory's own order: the V2 API provider first, then the first API
      // provider.
      this.providesStandAloneCoursesRemoteDataSourceImpProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory.create(standAloneCoursesModuleParam, providesStandAloneCoursesAPIV2Provider, providesStandAloneCoursesAPIProvider));
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // Both DAO providers share one appDatabaseProvider, which passes on whatever
      // AppComponent.appDatabase() returns, null included.
      this.provideStandAloneDaoProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvideStandAloneDaoFactory.create(standAloneCoursesModuleParam, appDatabaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvideRemoteKeysDaoFactory.create(standAloneCoursesModuleParam, appDatabaseProvider));
      this.providesStandAloneCoursesLocalDataSourceImplProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory.create(standAloneCoursesModuleParam, provideStandAloneDaoProvider, provideRemoteKeysDaoProvider));
      // The single cached repository feeds both view model factories, so the two fragments
      // injected by this component work against the same repository instance.
      this.providesStandAloneCoursesRepositoryImplProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory.create(standAloneCoursesModuleParam, providesStandAloneCoursesRemoteDataSourceImpProvider, providesStandAloneCoursesLocalDataSourceImplProvider));
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // The paginated factory goes to StandAloneCoursesFragment and the plain one to
      // StandAloneCourseConsumptionFragment; both take the same repository and analytics
      // providers.
      this.providesPaginatedStandAloneCoursesViewModelFactoryProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory.create(standAloneCoursesModuleParam, providesStandAloneCoursesRepositoryImplProvider, getMVAnalyticsProvider));
      this.providesStandAloneCoursesViewModelFactoryProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesViewModelFactoryFactory.create(standAloneCoursesModuleParam, providesStandAloneCoursesRepositoryImplProvider, getMVAnalyticsProvider));
    }

    @Override
    public void inject(StandAloneCoursesFragment standAloneCoursesFragment) {
      injectStandAloneCoursesFragment(standAloneCoursesFragment);
    }

    @Override
    public void inject(StandAloneCourseConsumptionActivity standAloneCourseConsumptionActivity) {
      // No code to inject
    }

    @Override
    public void inject(StandAloneCourseConsumptionFragment standAloneCourseConsumptionFragment) {
      injectStandAloneCourseConsumptionFragment(standAloneCourseConsumptionFragment);
    }

    /**
     * Remote config is read from AppComponent on every call and must be non-null, or
     * checkNotNullFromComponent throws NullPointerException. The view model factory comes from the
     * cached provider, so two fragment instances injected by the same component receive one shared
     * factory.
     */
    @CanIgnoreReturnValue
    private StandAloneCoursesFragment injectStandAloneCoursesFragment(
        StandAloneCoursesFragment instance) {
      StandAloneCoursesFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      StandAloneCoursesFragment_MembersInjector.injectViewModelFactory(instance, providesPaginatedStandAloneCoursesViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the view model factory is set, and it is the cached one, so every consumption fragment
     * injected by this component shares it.
     */
    @CanIgnoreReturnValue
    private StandAloneCourseConsumptionFragment injectStandAloneCourseConsumptionFragment(
        StandAloneCourseConsumptionFragment instance) {
      StandAloneCourseConsumptionFragment_MembersInjector.injectViewModelFactory(instance, providesStandAloneCoursesViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Bridges AppComponent.getRetrofit() into a Provider; a null result throws
     * NullPointerException here instead of reaching the API factory.
     */
    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }

    /**
     * Same bridge as above, but it reads getRetrofitV2(), which is the client passed to the V2 API
     * factory.
     */
    private static final class GetRetrofitV2Provider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitV2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofitV2());
      }
    }

    /**
     * Unlike the other bridges, this one is nullable and does no check, so a null database reaches
     * both DAO factories as is.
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

    /**
     * Must return non-null; this one helper provider is handed to both view model factories.
     */
    private static final class GetMVAnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final AppComponent appComponent;

      GetMVAnalyticsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVAnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics());
      }
    }
  }
}
