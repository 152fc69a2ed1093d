/*
 * Turns a PeopleNearbyRemoteDataSource into a PeopleNearbyRepository through the module's
 * providePeopleNearbyRepository method. It sits in the middle of the chain shown in this package:
 * its input type is what the remote data source factory produces, and its output type is the one
 * dependency, besides the module, of each repository-backed use case factory.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository;
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The goal of this class is to provide an {@link PeopleNearbyRepository}.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory implements Factory<PeopleNearbyRepository> {
  private final PeopleNearbyModule module;

  /**
   * Only a remote source is injected; the module method receives no local data source through this
   * factory.
   */
  private final Provider<PeopleNearbyRemoteDataSource> remoteDataSourceProvider;

  public PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory(PeopleNearbyModule module,
      Provider<PeopleNearbyRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PeopleNearbyRepository get() {
    // Each call asks the provider for a data source and builds a fresh repository through the
    // module; whether the source itself is shared between calls depends on the provider passed in.
    return providePeopleNearbyRepository(module, remoteDataSourceProvider.get());
  }

  public static PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory create(
      PeopleNearbyModule module,
      Provider<PeopleNearbyRemoteDataSource> remoteDataSourceProvider) {
    return new PeopleNearbyModule_ProvidePeopleNearbyRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static PeopleNearbyRepository providePeopleNearbyRepository(PeopleNearbyModule instance,
      PeopleNearbyRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providePeopleNearbyRepository(remoteDataSource));
  }
}
