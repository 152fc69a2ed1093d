/*
 * Supplies a MasterClassAPI by passing the Retrofit instance from graphQLProvider to the module's
 * providesMasterClassAPI. Each get() fetches Retrofit and calls the module afresh, and nothing is
 * cached in this class.
 */
package com.obdavex.mva.masterclass.di;

import com.obdavex.mva.masterclass.data.api.MasterClassAPI;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterClassModule_ProvidesMasterClassAPIFactory implements Factory<MasterClassAPI> {
  private final MasterClassModule module;

  private final Provider<Retrofit> graphQLProvider;

  public MasterClassModule_ProvidesMasterClassAPIFactory(MasterClassModule module,
      Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public MasterClassAPI get() {
    // Retrofit is resolved lazily here, so building the factory never triggers building the
    // Retrofit instance.
    return providesMasterClassAPI(module, graphQLProvider.get());
  }

  public static MasterClassModule_ProvidesMasterClassAPIFactory create(MasterClassModule module,
      Provider<Retrofit> graphQLProvider) {
    return new MasterClassModule_ProvidesMasterClassAPIFactory(module, graphQLProvider);
  }

  public static MasterClassAPI providesMasterClassAPI(MasterClassModule instance,
      Retrofit graphQL) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing API fails at injection time rather than at its first network call.
    return Preconditions.checkNotNullFromProvides(instance.providesMasterClassAPI(graphQL));
  }
}
