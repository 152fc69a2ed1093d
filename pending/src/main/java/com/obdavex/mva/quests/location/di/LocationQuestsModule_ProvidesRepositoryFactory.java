/*
 * Assembles a LocationQuestsRepository from a local and a remote data source. On each get() both
 * providers are queried, local first and then remote, and the two results go to the module's
 * providesRepository in that order. The module instance is held for the factory's whole life and
 * shared by every call, while the data sources are requested again on each call.
 */
package com.obdavex.mva.quests.location.di;

import com.obdavex.mva.quests.location.data.datasource.local.LocationQuestsLocalDataSource;
import com.obdavex.mva.quests.location.data.datasource.remote.LocationQuestsRemoteDataSource;
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationQuestsModule_ProvidesRepositoryFactory implements Factory<LocationQuestsRepository> {
  private final LocationQuestsModule module;

  private final Provider<LocationQuestsLocalDataSource> localDataSourceProvider;

  private final Provider<LocationQuestsRemoteDataSource> remoteDataSourceProvider;

  // The constructor and create() take the providers in local-then-remote order, matching the
  // parameters of the module method.
  public LocationQuestsModule_ProvidesRepositoryFactory(LocationQuestsModule module,
      Provider<LocationQuestsLocalDataSource> localDataSourceProvider,
      Provider<LocationQuestsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LocationQuestsRepository get() {
    // Java evaluates arguments left to right, so the local source is fully resolved before the
    // remote provider is asked. If the local provider throws, the remote provider is never called.
    return providesRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LocationQuestsModule_ProvidesRepositoryFactory create(LocationQuestsModule module,
      Provider<LocationQuestsLocalDataSource> localDataSourceProvider,
      Provider<LocationQuestsRemoteDataSource> remoteDataSourceProvider) {
    return new LocationQuestsModule_ProvidesRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static LocationQuestsRepository providesRepository(LocationQuestsModule instance,
      LocationQuestsLocalDataSource localDataSource,
      LocationQuestsRemoteDataSource remoteDataSource) {
    // A null repository from the module triggers a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(localDataSource, remoteDataSource));
  }
}
