/*
 * Supplies a CityRemoteDataSource by asking a CityModule to build one from a CityAPI. get pulls
 * the API from its provider and hands it, with the module, to the static
 * provideCityRemoteDataSourceImp. That method calls the module and rejects a null result.
 */
package com.obdavex.mva.profile.city.di;

import com.obdavex.mva.profile.city.data.api.CityAPI;
import com.obdavex.mva.profile.city.data.datasource.remote.CityRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CityModule_ProvideCityRemoteDataSourceImpFactory implements Factory<CityRemoteDataSource> {
  private final CityModule module;

  private final Provider<CityAPI> cityAPIProvider;

  public CityModule_ProvideCityRemoteDataSourceImpFactory(CityModule module,
      Provider<CityAPI> cityAPIProvider) {
    this.module = module;
    this.cityAPIProvider = cityAPIProvider;
  }

  @Override
  public CityRemoteDataSource get() {
    return provideCityRemoteDataSourceImp(module, cityAPIProvider.get());
  }

  public static CityModule_ProvideCityRemoteDataSourceImpFactory create(CityModule module,
      Provider<CityAPI> cityAPIProvider) {
    return new CityModule_ProvideCityRemoteDataSourceImpFactory(module, cityAPIProvider);
  }

  public static CityRemoteDataSource provideCityRemoteDataSourceImp(CityModule instance,
      CityAPI cityAPI) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands back a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCityRemoteDataSourceImp(cityAPI));
  }
}
