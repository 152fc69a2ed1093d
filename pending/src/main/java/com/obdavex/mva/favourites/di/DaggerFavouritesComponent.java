/*
 * Assembles the favourites dependency graph and injects it into AllFavouritesActivity and
 * LessonsFragment. Builder collects a FavouritesModule, an InitializerModule and a required
 * AppComponent. build() then creates FavouritesComponentImpl, whose initialize wires providers
 * from the database and Retrofit taken from AppComponent, up through DAOs, local and remote data
 * sources, one repository and two view model factories. Most bindings are wrapped in DoubleCheck,
 * so within one component instance each is created at most once and shared. For example, both view
 * model factories receive the same repository, and the activity and fragment receive the same
 * LoginModule.
 */
package com.obdavex.mva.favourites.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.data.favourites.api.FavouritesAPI;
import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.data.favourites.repository.FavouritesRepository;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.favourites.FavouritesDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity;
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity_MembersInjector;
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment;
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_MembersInjector;
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory;
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModelFactory;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFavouritesComponent {
  private DaggerFavouritesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Mutable until build(). Setters may be called in any order, and a later call replaces an
  // earlier value.
  public static final class Builder {
    private FavouritesModule favouritesModule;

    private InitializerModule initializerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favouritesModule(FavouritesModule favouritesModule) {
      // Null is rejected at once with a NullPointerException instead of falling back to a default
      // module later.
      this.favouritesModule = Preconditions.checkNotNull(favouritesModule);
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

    public FavouritesComponent build() {
      // Modules left unset get a default instance from their no-argument constructor, so callers
      // only need to supply appComponent.
      if (favouritesModule == null) {
        this.favouritesModule = new FavouritesModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      // Throws IllegalStateException when appComponent was never set, since there is no default
      // for it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FavouritesComponentImpl(favouritesModule, initializerModule, appComponent);
    }
  }

  private static final class FavouritesComponentImpl implements FavouritesComponent {
    /**
     * Kept for injection steps that read straight from the parent, such as the analytics helper,
     * in addition to the adapter providers built in initialize.
     */
    private final AppComponent appComponent;

    private final FavouritesComponentImpl favouritesComponentImpl = this;

    private Provider<MVApplication> applicationProvider;

    private Provider<FavouritesDao> provideFavouritesDaoProvider;

    private Provider<RemoteKeysDao> provideRemoteKeysDaoProvider;

    private Provider<FavouritesLocalDataSource> providesLocalDataSourceProvider;

    private Provider<Retrofit> getRetrofitV2Provider;

    private Provider<FavouritesAPI> providesAPIProvider;

    private Provider<FavouritesRemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<FavouritesRepository> providesRepositoryProvider;

    private Provider<AllFavouritesViewModelFactory> providesAllFavouritesViewModelFactoryProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<LessonFavouritesViewModelFactory> providesLessonsViewModelFactoryProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private FavouritesComponentImpl(FavouritesModule favouritesModuleParam,
        InitializerModule initializerModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      // Wiring happens in the constructor, so every provider field is set before inject can be
      // called.
      initialize(favouritesModuleParam, initializerModuleParam, appComponentParam);

    }

    private void initialize(final FavouritesModule favouritesModuleParam,
        final InitializerModule initializerModuleParam, final AppComponent appComponentParam) {
      // Order matters: each create call captures the provider fields as they are at that moment,
      // so a provider must be assigned before any statement that passes it on. Moving the DAO
      // providers above appDatabaseProvider would pass null into their factories and fail on first
      // use.
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // DoubleCheck keeps the first value, so for this component the DAO is fetched from the
      // database once and reused by the local data source.
      this.provideFavouritesDaoProvider = DoubleCheck.provider(FavouritesModule_ProvideFavouritesDaoFactory.create(favouritesModuleParam, appDatabaseProvider));
      this.provideRemoteKeysDaoProvider = DoubleCheck.provider(FavouritesModule_ProvideRemoteKeysDaoFactory.create(favouritesModuleParam, appDatabaseProvider));
      this.providesLocalDataSourceProvider = DoubleCheck.provider(FavouritesModule_ProvidesLocalDataSourceFactory.create(favouritesModuleParam, provideFavouritesDaoProvider, provideRemoteKeysDaoProvider));
      this.getRetrofitV2Provider = new GetRetrofitV2Provider(appComponentParam);
      this.providesAPIProvider = DoubleCheck.provider(FavouritesModule_ProvidesAPIFactory.create(favouritesModuleParam, getRetrofitV2Provider));
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(FavouritesModule_ProvidesRemoteDataSourceFactory.create(favouritesModuleParam, providesAPIProvider));
      // The repository joins the local and remote chains. Being memoized, it is the single
      // repository shared by both view model factories below.
      this.providesRepositoryProvider = DoubleCheck.provider(FavouritesModule_ProvidesRepositoryFactory.create(favouritesModuleParam, providesLocalDataSourceProvider, providesRemoteDataSourceProvider));
      this.providesAllFavouritesViewModelFactoryProvider = DoubleCheck.provider(FavouritesModule_ProvidesAllFavouritesViewModelFactoryFactory.create(favouritesModuleParam, applicationProvider, providesRepositoryProvider));
      // The only binding taken from InitializerModule. The memoized LoginModule is handed to both
      // the activity and the fragment.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));
      this.providesLessonsViewModelFactoryProvider = DoubleCheck.provider(FavouritesModule_ProvidesLessonsViewModelFactoryFactory.create(favouritesModuleParam, applicationProvider, providesRepositoryProvider));
    }

    @Override
    public void inject(AllFavouritesActivity allFavouritesActivity) {
      injectAllFavouritesActivity(allFavouritesActivity);
    }

    @Override
    public void inject(LessonsFragment lessonsFragment) {
      injectLessonsFragment(lessonsFragment);
    }

    @CanIgnoreReturnValue
    private AllFavouritesActivity injectAllFavouritesActivity(AllFavouritesActivity instance) {
      // Each inject call reads the memoized providers, so repeated injections get the same view
      // model factory and LoginModule objects.
      AllFavouritesActivity_MembersInjector.injectViewModelFactory(instance, providesAllFavouritesViewModelFactoryProvider.get());
      AllFavouritesActivity_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      // The analytics helper is taken straight from AppComponent on every injection and is not
      // memoized here. A null value raises NullPointerException.
      AllFavouritesActivity_MembersInjector.injectAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LessonsFragment injectLessonsFragment(LessonsFragment instance) {
      // LessonsFragment gets only the lessons view model factory and the LoginModule. It receives
      // no analytics helper.
      LessonsFragment_MembersInjector.injectViewModelFactory(instance, providesLessonsViewModelFactoryProvider.get());
      LessonsFragment_MembersInjector.injectLoginModule(instance, providesLoginModuleProvider.get());
      return instance;
    }

    /**
     * Adapts AppComponent.appDatabase() to a Provider. Unlike the other two adapters it does no
     * null check, so a null database reaches the DAO factories.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Nullable
      @Override
      public AppDatabase get() {
        return appComponent.appDatabase();
      }
    }

    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        // Null from AppComponent raises NullPointerException. Because the view model factories are
        // memoized, this runs at most once for each of them.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class GetRetrofitV2Provider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitV2Provider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        // Follows the same null rule as the application adapter. Only the memoized API provider
        // calls it, so Retrofit is fetched from AppComponent once per component.
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofitV2());
      }
    }
  }
}
