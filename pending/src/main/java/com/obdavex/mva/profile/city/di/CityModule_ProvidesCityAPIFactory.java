/*
 * Turns the Retrofit instance from graphQLProvider into a CityAPI by calling
 * CityModule.providesCityAPI. get fetches the Retrofit on each call, and the static
 * providesCityAPI does the module call plus a null check.
 */
package com.obdavex.mva.profile.city.di;

import com.obdavex.mva.profile.city.data.api.CityAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CityModule_ProvidesCityAPIFactory implements Factory<CityAPI> {
  private final CityModule module;

  private final Provider<Retrofit> graphQLProvider;

  public CityModule_ProvidesCityAPIFactory(CityModule module, Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public CityAPI get() {
    return providesCityAPI(module, graphQLProvider.get());
  }

  public static CityModule_ProvidesCityAPIFactory create(CityModule module,
      Provider<Retrofit> graphQLProvider) {
    return new CityModule_ProvidesCityAPIFactory(module, graphQLProvider);
  }

  public static CityAPI providesCityAPI(CityModule instance, Retrofit graphQL) {
    // A null CityAPI from the module stops here with a NullPointerException instead of reaching
    // the remote data source that is built from it.
    return Preconditions.checkNotNullFromProvides(instance.providesCityAPI(graphQL));
  }
}
