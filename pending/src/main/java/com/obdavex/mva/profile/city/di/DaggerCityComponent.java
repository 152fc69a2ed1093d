/*
 * Builds the CityComponent that injects a CityActivity with its view-model factory. A Builder
 * collects a CityModule, defaulting to a fresh one, and a required AppComponent; build hands both
 * to CityComponentImpl. That class wires the city chain once, at construction. AppDatabase and
 * Retrofit come from the AppComponent and feed the local and remote data sources. These feed the
 * repository, which feeds the view-model factory. Each link made by the module is wrapped so it is
 * created at most once per component.
 */
package com.obdavex.mva.profile.city.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.city.data.api.CityAPI;
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource;
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource;
import com.obdavex.mva.profile.city.data.repository.CityRepository;
import com.obdavex.mva.profile.city.presentation.ui.CityActivity;
import com.obdavex.mva.profile.city.presentation.ui.CityActivity_MembersInjector;
import com.obdavex.mva.profile.city.presentation.viewmodel.CityViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerCityComponent {
  private DaggerCityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CityModule cityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cityModule(CityModule cityModule) {
      // Null is rejected at once with a NullPointerException, so a null argument is never mistaken
      // later for "not set".
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CityComponent build() {
      // An unset module is allowed because CityModule is built here with no arguments. A missing
      // AppComponent, by contrast, makes build throw an IllegalStateException.
      if (cityModule == null) {
        cityModule = new CityModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CityComponentImpl(cityModule, appComponent);
    }
  }

  private static final class CityComponentImpl implements CityComponent {
    private final CityComponentImpl cityComponentImpl = this;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<CityLocalDataSource> providesCityLocalDataSourceProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<CityAPI> providesCityAPIProvider;

    private Provider<CityRemoteDataSource> provideCityRemoteDataSourceImpProvider;

    private Provider<CityRepository> providesCityRepositoryImplProvider;

    private Provider<CityViewModelFactory> providesCityViewModelFactoryProvider;

    private CityComponentImpl(CityModule cityModule, AppComponent appComponentParam) {
      initialize(cityModule, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CityModule cityModule, final AppComponent appComponentParam) {
      // Order matters: each provider is created before the factory that takes it. create captures
      // the provider reference, so a field still null at this point would be captured as null.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);
      // DoubleCheck.provider keeps the first result, so every later get on this component returns
      // the same local data source. The two AppComponent adapters are not wrapped and ask the
      // AppComponent every time.
      this.providesCityLocalDataSourceProvider = DoubleCheck.provider(CityModule_ProvidesCityLocalDataSourceFactory.create(cityModule, appDatabaseProvider));
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);
      this.providesCityAPIProvider = DoubleCheck.provider(CityModule_ProvidesCityAPIFactory.create(cityModule, getRetrofitProvider));
      this.provideCityRemoteDataSourceImpProvider = DoubleCheck.provider(CityModule_ProvideCityRemoteDataSourceImpFactory.create(cityModule, providesCityAPIProvider));
      this.providesCityRepositoryImplProvider = DoubleCheck.provider(CityModule_ProvidesCityRepositoryImplFactory.create(cityModule, providesCityLocalDataSourceProvider, provideCityRemoteDataSourceImpProvider));
      this.providesCityViewModelFactoryProvider = DoubleCheck.provider(CityModule_ProvidesCityViewModelFactoryFactory.create(cityModule, providesCityRepositoryImplProvider));
    }

    @CanIgnoreReturnValue
    private CityActivity injectCityActivity(CityActivity instance) {
      // The view-model factory is built on the first injection, and the same instance is reused
      // for later CityActivity injections through this component.
      CityActivity_MembersInjector.injectCityViewModelFactory(instance, providesCityViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CityActivity cityActivity) {
      injectCityActivity(cityActivity);
    }

    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        // Returns whatever the AppComponent gives, without a null check, unlike the Retrofit
        // adapter below.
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
        // A null Retrofit from the AppComponent becomes a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }
  }
}
