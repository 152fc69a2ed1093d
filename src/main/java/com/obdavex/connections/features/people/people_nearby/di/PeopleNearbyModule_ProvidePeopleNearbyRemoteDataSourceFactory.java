/*
 * Builds the remote data source for the people-nearby feature from an ApolloNetworkService: get()
 * pulls the service from its provider and passes it to the module's
 * providePeopleNearbyRemoteDataSource. The static create method returns a reusable factory, while
 * the static provide helper calls the module directly with a service that is already resolved.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The goal of this class is to provide an {@link PeopleNearbyRemoteDataSource}.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory implements Factory<PeopleNearbyRemoteDataSource> {
  private final PeopleNearbyModule module;

  /**
   * Resolved lazily: the service is requested only when get() runs, not when this factory is
   * constructed.
   */
  private final Provider<ApolloNetworkService> apolloProvider;

  public PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory(PeopleNearbyModule module,
      Provider<ApolloNetworkService> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public PeopleNearbyRemoteDataSource get() {
    return providePeopleNearbyRemoteDataSource(module, apolloProvider.get());
  }

  public static PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory create(
      PeopleNearbyModule module, Provider<ApolloNetworkService> apolloProvider) {
    return new PeopleNearbyModule_ProvidePeopleNearbyRemoteDataSourceFactory(module, apolloProvider);
  }

  public static PeopleNearbyRemoteDataSource providePeopleNearbyRemoteDataSource(
      PeopleNearbyModule instance, ApolloNetworkService apolloNetworkService) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // passed on to the repository factory, which takes this data source type as its input.
    return Preconditions.checkNotNullFromProvides(instance.providePeopleNearbyRemoteDataSource(apolloNetworkService));
  }
}
