/*
 * Supplies a MasterClassRemoteDataSource built by the module from a MasterClassAPI. The factory
 * keeps just the module and the API provider; get() resolves the API and passes it to
 * providesMasterClassRemoteDataImpl, and its output type is one of the two inputs the repository
 * factory in this package takes.
 */
package com.obdavex.mva.masterclass.di;

import com.obdavex.mva.masterclass.data.api.MasterClassAPI;
import com.obdavex.mva.masterclass.data.datasource.remote.MasterClassRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterClassModule_ProvidesMasterClassRemoteDataImplFactory implements Factory<MasterClassRemoteDataSource> {
  private final MasterClassModule module;

  private final Provider<MasterClassAPI> masterClassAPIProvider;

  public MasterClassModule_ProvidesMasterClassRemoteDataImplFactory(MasterClassModule module,
      Provider<MasterClassAPI> masterClassAPIProvider) {
    this.module = module;
    this.masterClassAPIProvider = masterClassAPIProvider;
  }

  @Override
  public MasterClassRemoteDataSource get() {
    // The API is fetched on every call, so two get() calls build two data sources unless the API
    // provider or an outer wrapper reuses instances.
    return providesMasterClassRemoteDataImpl(module, masterClassAPIProvider.get());
  }

  public static MasterClassModule_ProvidesMasterClassRemoteDataImplFactory create(
      MasterClassModule module, Provider<MasterClassAPI> masterClassAPIProvider) {
    return new MasterClassModule_ProvidesMasterClassRemoteDataImplFactory(module, masterClassAPIProvider);
  }

  public static MasterClassRemoteDataSource providesMasterClassRemoteDataImpl(
      MasterClassModule instance, MasterClassAPI masterClassAPI) {
    // A null from the module is turned into a NullPointerException here, so callers can rely on a
    // non-null remote source.
    return Preconditions.checkNotNullFromProvides(instance.providesMasterClassRemoteDataImpl(masterClassAPI));
  }
}
