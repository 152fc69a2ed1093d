/*
 * Assembles the classics feature's object graph from three modules plus an AppComponent and uses
 * it to fill a CoursesFragment's fields. Builder collects the modules, creating the three optional
 * ones when they are not set, and requires the AppComponent. build creates ClassicsComponentImpl,
 * whose constructor runs initialize once to link every provider before inject can be called.
 * Module-backed providers are wrapped in DoubleCheck, so each object is built on first use and
 * then reused for the life of that component. App-level objects such as the database, both
 * Retrofit clients and analytics are read from the AppComponent through small adapters on each
 * request.
 */
package com.obdavex.mva.quests.classics.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.controller.network.retrofit_services.MVServices;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.APIMeta;
import com.obdavex.mva.database.entities.CourseMeta;
import com.obdavex.mva.database.entities.academy.Academy;
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.quests.classics.data.datasource.local.ClassicsLocalDataSource;
import com.obdavex.mva.quests.classics.data.datasource.remote.ClassicsRemoteDataSource;
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository;
import com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment;
import com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment_MembersInjector;
import com.obdavex.mva.quests.classics.presentation.viewmodel.CoursesViewModelFactory;
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI;
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2;
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource;
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource;
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvideRemoteKeysDaoFactory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvideStandAloneDaoFactory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory;
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerClassicsComponent {
  private DaggerClassicsComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class ClassicsComponentImpl implements ClassicsComponent {
    private final ClassicsComponentImpl classicsComponentImpl = this;

    /**
     * Kept so injectCoursesFragment can read remote config and analytics from the AppComponent
     * directly, not through the providers below.
     */
    private final AppComponent appComponent;

    /**
     * Fields are declared in one order and assigned in another; only the assignment order in
     * initialize matters.
     */
    private Provider<ClassicsLocalDataSource> provideClassicsLocalDataSourceImplProvider;

    private Provider<MVServices> providesMVServicesAPIProvider;

    private Provider<ClassicsRemoteDataSource> provideClassicsRemoteDataSourceImpProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<CourseMeta.IDao> provideCourseMetaDaoProvider;

    private Provider<Academy.IDao> provideAcademyMetaDaoProvider;

    private Provider<APIMeta.IDao> provideAPIMetaDaoProvider;

    private Provider<ClassicRepository> providesClassicsRepositoryImplProvider;

    private Provider<Retrofit> getRetrofitV2Provider;

    private Provider<StandAloneCoursesAPIV2> providesStandAloneCoursesAPIV2Provider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<StandAloneCoursesAPI> providesStandAloneCoursesAPIProvider;

    private Provider<StandAloneCoursesRemoteDataSource> providesStandAloneCoursesRemoteDataSourceImpProvider;

    private Provider<StandAloneCoursesDao> provideStandAloneDaoProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<StandAloneCoursesLocalDataSource> providesStandAloneCoursesLocalDataSourceImplProvider;

    private Provider<StandAloneCoursesRepository> providesStandAloneCoursesRepositoryImplProvider;

    private Provider<MVAnalyticsHelper> getMVAnalyticsProvider;

    private Provider<CoursesViewModelFactory> providesClassicViewModelFactoryProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private ClassicsComponentImpl(
        ClassicsModule classicsModuleParam,
        StandAloneCoursesModule standAloneCoursesModuleParam,
        InitializerModule initializerModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(classicsModuleParam, standAloneCoursesModuleParam, initializerModuleParam, appComponentParam);

    }

    /**
     * Each provider must be assigned after every provider passed into its create call, because
     * create captures the field's current value; moving a line above its inputs would hand a null
     * provider to that factory.
     */
    private void initialize(final ClassicsModule classicsModuleParam,
        final StandAloneCoursesModule standAloneCoursesModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck.provider memoizes: the first get calls the wrapped factory and later gets
      // return that same MVServices, so the remote data source and anything else built here share
      // one instance.
      this.providesMVServicesAPIProvider = DoubleCheck.provider(ClassicsModule_ProvidesMVServicesAPIFactory.create(classicsModuleParam));
      this.provideClassicsRemoteDataSourceImpProvider = DoubleCheck.provider(ClassicsModule_ProvideClassicsRemoteDataSourceImpFactory.create(classicsModuleParam, providesMVServicesAPIProvider));
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideCourseMetaDaoProvider = DoubleCheck.provider(ClassicsModule_ProvideCourseMetaDaoFactory.create(classicsModuleParam, appDatabaseProvider));
      this.provideAcademyMetaDaoProvider = DoubleCheck.provider(ClassicsModule_ProvideAcademyMetaDaoFactory.create(classicsModuleParam, appDatabaseProvider));
      this.provideAPIMetaDaoProvider = DoubleCheck.provider(ClassicsModule_ProvideAPIMetaDaoFactory.create(classicsModuleParam, appDatabaseProvider));
      // The local data source takes three DAO providers, each of which builds its DAO once and
      // then reuses it.
      this.provideClassicsLocalDataSourceImplProvider = DoubleCheck.provider(ClassicsModule_ProvideClassicsLocalDataSourceImplFactory.create(classicsModuleParam, provideCourseMetaDaoProvider, provideAcademyMetaDaoProvider, provideAPIMetaDaoProvider));
      // The repository is built from the remote and local data sources above, so those two must
      // already be assigned.
      this.providesClassicsRepositoryImplProvider = DoubleCheck.provider(ClassicsModule_ProvidesClassicsRepositoryImplFactory.create(classicsModuleParam, provideClassicsRemoteDataSourceImpProvider, provideClassicsLocalDataSourceImplProvider));
      // Two separate Retrofit adapters: the V2 one feeds StandAloneCoursesAPIV2 and the plain one
      // feeds StandAloneCoursesAPI, and swapping them would bind each API to the other client.
      this.getRetrofitV2Provider = new GetRetrofitV2Provider(appComponentParam);
      this.providesStandAloneCoursesAPIV2Provider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory.create(standAloneCoursesModuleParam, getRetrofitV2Provider));
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.providesStandAloneCoursesAPIProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory.create(standAloneCoursesModuleParam, getRetrofitProvider));
      // The remote data source receives the V2 API provider first and the plain API provider
      // second, matching the factory's parameter order.
      this.providesStandAloneCoursesRemoteDataSourceImpProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesRemoteDataSourceImpFactory.create(standAloneCoursesModuleParam, providesStandAloneCoursesAPIV2Provider, providesStandAloneCoursesAPIProvider));
      // The standalone DAO and remote keys DAO both come from the same database adapter and feed
      // the local data source on the next lines.
      this.provideStandAloneDaoProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvideStandAloneDaoFactory.create(standAloneCoursesModuleParam, appDatabaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvideRemoteKeysDaoFactory.create(standAloneCoursesModuleParam, appDatabaseProvider));
      this.providesStandAloneCoursesLocalDataSourceImplProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesLocalDataSourceImplFactory.create(standAloneCoursesModuleParam, provideStandAloneDaoProvider, provideRemoteKeysDaoProvider));
      this.providesStandAloneCoursesRepositoryImplProvider = DoubleCheck.provider(StandAloneCoursesModule_ProvidesStandAloneCoursesRepositoryImplFactory.create(standAloneCoursesModuleParam, providesStandAloneCoursesRemoteDataSourceImpProvider, providesStandAloneCoursesLocalDataSourceImplProvider));
      // Like the database and Retrofit adapters, this one is not memoized; it asks the
      // AppComponent on every get.
      this.getMVAnalyticsProvider = new GetMVAnalyticsProvider(appComponentParam);
      // The view model factory depends on both repositories and analytics. Because it is memoized,
      // every fragment injected by this component instance gets the same factory and therefore the
      // same repositories.
      this.providesClassicViewModelFactoryProvider = DoubleCheck.provider(ClassicsModule_ProvidesClassicViewModelFactoryFactory.create(classicsModuleParam, providesClassicsRepositoryImplProvider, providesStandAloneCoursesRepositoryImplProvider, getMVAnalyticsProvider));
      // The login module takes nothing from this graph; it depends only on the InitializerModule
      // instance.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
    }

    @Override
    public void inject(CoursesFragment activity) {
      injectCoursesFragment(activity);
    }

    @CanIgnoreReturnValue
    private CoursesFragment injectCoursesFragment(final CoursesFragment instance) {
      // The view model factory and login module come from memoized providers. Remote config and
      // analytics are fetched from the AppComponent on each injection, and a null from either
      // makes checkNotNullFromComponent throw. Analytics here bypasses getMVAnalyticsProvider.
      CoursesFragment_MembersInjector.injectViewModelFactory(instance, providesClassicViewModelFactoryProvider.get());
      CoursesFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      CoursesFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      CoursesFragment_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    /**
     * Unlike the other adapters, get returns appDatabase() without a null check and is marked
     * Nullable, so a null database reaches the DAO factories as is.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponentParam;

      AppDatabaseProvider(AppComponent appComponentParam) {
        this.appComponentParam = appComponentParam;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        return appComponentParam.appDatabase();
      }
    }

    /**
     * A null from getRetrofit surfaces as an exception at the moment get is called, typically the
     * first time a standalone API is needed.
     */
    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponentParam;

      GetRetrofitProvider(AppComponent appComponentParam) {
        this.appComponentParam = appComponentParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponentParam.getRetrofit());
      }
    }

    private static final class GetRetrofitV2Provider implements Provider<Retrofit> {
      private final AppComponent appComponentParam;

      GetRetrofitV2Provider(AppComponent appComponentParam) {
        this.appComponentParam = appComponentParam;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponentParam.getRetrofitV2());
      }
    }

    private static final class GetMVAnalyticsProvider implements Provider<MVAnalyticsHelper> {
      private final AppComponent appComponentParam;

      GetMVAnalyticsProvider(AppComponent appComponentParam) {
        this.appComponentParam = appComponentParam;
      }

      @Override
      public MVAnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponentParam.getMVAnalytics());
      }
    }
  }

  /**
   * Each setter rejects null at once through checkNotNull; calling a setter twice keeps the last
   * value given.
   */
  public static final class Builder {
    private ClassicsModule classicsModule;

    private StandAloneCoursesModule standAloneCoursesModule;

    private InitializerModule initializerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder classicsModule(ClassicsModule classicsModule) {
      this.classicsModule = Preconditions.checkNotNull(classicsModule);
      return this;
    }

    public Builder standAloneCoursesModule(StandAloneCoursesModule standAloneCoursesModule) {
      this.standAloneCoursesModule = Preconditions.checkNotNull(standAloneCoursesModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset modules default to fresh instances, but the AppComponent has no default:
     * builder().build() fails in checkBuilderRequirement, while
     * builder().appComponent(app).build() succeeds with new ClassicsModule,
     * StandAloneCoursesModule and InitializerModule. Each build creates its own
     * ClassicsComponentImpl, so two builds hold separate memoized repositories and factories.
     */
    public ClassicsComponent build() {
      if (classicsModule == null) {
        this.classicsModule = new ClassicsModule();
      }
      if (standAloneCoursesModule == null) {
        this.standAloneCoursesModule = new StandAloneCoursesModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClassicsComponentImpl(classicsModule, standAloneCoursesModule, initializerModule, appComponent);
    }
  }
}
