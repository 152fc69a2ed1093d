/*
 * Builds the language-settings object graph and injects its one consumer, LanguageSearchActivity.
 * The Builder collects an AppComponent, which is required, and a LanguageModule, which is
 * optional. build() hands both to LanguageComponentImpl. That class wires a chain of providers:
 * database to DAO to local data source, Retrofit to API to remote data source, both data sources
 * to repository, and repository to view model factory. Only the final view model factory is cached
 * per component. Every earlier link is rebuilt each time it is asked for.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.profile.language.LanguageDao;
import com.obdavex.mva.profile.language_settings.data.api.LanguageAPI;
import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSource;
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSource;
import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository;
import com.obdavex.mva.profile.language_settings.presentation.ui.LanguageSearchActivity;
import com.obdavex.mva.profile.language_settings.presentation.ui.LanguageSearchActivity_MembersInjector;
import com.obdavex.mva.profile.language_settings.presentation.viewmodel.LanguageSearchViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerLanguageComponent {
  private DaggerLanguageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LanguageModule languageModule;

    private Builder() {
    }

    @Deprecated
    public Builder initializerModule(InitializerModule initializerModule) {
      Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    /**
     * Fills in a default LanguageModule when none was set. It then fails with
     * IllegalStateException if appComponent was never supplied, so calling appComponent(...)
     * before build() is mandatory.
     */
    public LanguageComponent build() {
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LanguageComponentImpl(languageModule, appComponent);
    }
  }

  /**
   * One instance holds one wiring of the graph. Separate build() calls yield separate cached view
   * model factories.
   */
  private static final class LanguageComponentImpl implements LanguageComponent {
    private final LanguageComponentImpl languageComponentImpl = this;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<LanguageDao> provideLanguageDaoProvider;

    private Provider<LanguageSearchLocalDataSource> provideLanguageSearchLocalDataSourceProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<LanguageAPI> provideLanguageAPIProvider;

    private Provider<LanguageSearchRemoteDataSource> provideLanguageSearchRemoteDataSourceProvider;

    private Provider<LanguageSearchRepository> provideLanguageSearchRepositoryProvider;

    private Provider<LanguageSearchViewModelFactory> provideLanguageSearchViewModelFactoryProvider;

    private LanguageComponentImpl(LanguageModule languageModuleParam,
        AppComponent appComponentParam) {
      initialize(languageModuleParam, appComponentParam);
    }

    /**
     * The order matters because each factory's create call captures a provider field assigned on
     * an earlier line. Moving a line above its dependency would pass null into that factory.
     */
    private void initialize(final LanguageModule languageModuleParam,
        final AppComponent appComponentParam) {
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      this.provideLanguageDaoProvider = LanguageModule_ProvideLanguageDaoFactory.create(languageModuleParam, appDatabaseProvider);
      this.provideLanguageSearchLocalDataSourceProvider = LanguageModule_ProvideLanguageSearchLocalDataSourceFactory.create(languageModuleParam, provideLanguageDaoProvider);
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.provideLanguageAPIProvider = LanguageModule_ProvideLanguageAPIFactory.create(languageModuleParam, getRetrofitProvider);
      this.provideLanguageSearchRemoteDataSourceProvider = LanguageModule_ProvideLanguageSearchRemoteDataSourceFactory.create(languageModuleParam, provideLanguageAPIProvider);
      this.provideLanguageSearchRepositoryProvider = LanguageModule_ProvideLanguageSearchRepositoryFactory.create(languageModuleParam, provideLanguageSearchLocalDataSourceProvider, provideLanguageSearchRemoteDataSourceProvider);
      // DoubleCheck makes the first get() build the view model factory and every later get() on
      // this component return that same object. This includes the whole repository chain under it,
      // which is therefore built only once per component.
      this.provideLanguageSearchViewModelFactoryProvider = DoubleCheck.provider(LanguageModule_ProvideLanguageSearchViewModelFactoryFactory.create(languageModuleParam, provideLanguageSearchRepositoryProvider));
    }

    @Override
    public void inject(LanguageSearchActivity languageSearchActivity) {
      injectLanguageSearchActivity(languageSearchActivity);
    }

    /**
     * The provider is called before the field is written, so the activity always receives the
     * component's single cached view model factory.
     */
    @CanIgnoreReturnValue
    private LanguageSearchActivity injectLanguageSearchActivity(
        LanguageSearchActivity instance) {
      LanguageSearchActivity_MembersInjector.injectLanguageSearchViewModelFactory(instance, provideLanguageSearchViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the AppComponent's database accessor to a Provider. It does no null check, which
     * matches the nullable DAO path it feeds.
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
  }
}
