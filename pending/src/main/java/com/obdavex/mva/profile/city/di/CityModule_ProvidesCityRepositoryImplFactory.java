/*
 * Assembles a CityRepository from a local and a remote city data source by calling
 * CityModule.providesCityRepositoryImpl. The factory keeps one provider per source. get resolves
 * both and passes them, with the module, to the static providesCityRepositoryImpl, which forwards
 * the call and null-checks what comes back. It sits in the middle of the city chain: the
 * view-model factory depends on this repository, and this repository depends on both data sources.
 */
package com.obdavex.mva.profile.city.di;

import com.obdavex.mva.profile.city.data.datasource.local.CityLocalDataSource;
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource;
import com.obdavex.mva.profile.city.data.repository.CityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CityModule_ProvidesCityRepositoryImplFactory implements Factory<CityRepository> {
  private final CityModule module;

  private final Provider<CityLocalDataSource> cityLocalDataSourceProvider;

  private final Provider<CityRemoteDataSource> cityRemoteDataSourceProvider;

  public CityModule_ProvidesCityRepositoryImplFactory(CityModule module,
      Provider<CityLocalDataSource> cityLocalDataSourceProvider,
      Provider<CityRemoteDataSource> cityRemoteDataSourceProvider) {
    this.module = module;
    this.cityLocalDataSourceProvider = cityLocalDataSourceProvider;
    this.cityRemoteDataSourceProvider = cityRemoteDataSourceProvider;
  }

  @Override
  public CityRepository get() {
    // Arguments are evaluated left to right, so the local data source is resolved before the
    // remote one. If either provider throws, the repository is not built.
    return providesCityRepositoryImpl(module, cityLocalDataSourceProvider.get(), cityRemoteDataSourceProvider.get());
  }

  public static CityModule_ProvidesCityRepositoryImplFactory create(CityModule module,
      Provider<CityLocalDataSource> cityLocalDataSourceProvider,
      Provider<CityRemoteDataSource> cityRemoteDataSourceProvider) {
    return new CityModule_ProvidesCityRepositoryImplFactory(module, cityLocalDataSourceProvider, cityRemoteDataSourceProvider);
  }

  public static CityRepository providesCityRepositoryImpl(CityModule instance,
      CityLocalDataSource cityLocalDataSource, CityRemoteDataSource cityRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesCityRepositoryImpl(cityLocalDataSource, cityRemoteDataSource));
  }
}
