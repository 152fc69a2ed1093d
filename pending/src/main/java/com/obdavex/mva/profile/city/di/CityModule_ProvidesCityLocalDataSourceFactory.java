/*
 * Builds a CityLocalDataSource from the app's AppDatabase through
 * CityModule.providesCityLocalDataSource. get resolves the database from its provider at call
 * time. It passes the database, with the module held since construction, to the static helper,
 * which forwards to the module.
 */
package com.obdavex.mva.profile.city.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CityModule_ProvidesCityLocalDataSourceFactory implements Factory<CityLocalDataSource> {
  private final CityModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CityModule_ProvidesCityLocalDataSourceFactory(CityModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CityLocalDataSource get() {
    return providesCityLocalDataSource(module, appDatabaseProvider.get());
  }

  public static CityModule_ProvidesCityLocalDataSourceFactory create(CityModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CityModule_ProvidesCityLocalDataSourceFactory(module, appDatabaseProvider);
  }

  public static CityLocalDataSource providesCityLocalDataSource(CityModule instance,
      AppDatabase appDatabase) {
    // The result is checked, and a NullPointerException is thrown on null. The database argument
    // itself is passed on without any check here.
    return Preconditions.checkNotNullFromProvides(instance.providesCityLocalDataSource(appDatabase));
  }
}
