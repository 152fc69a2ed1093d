/*
 * Supplies the remote people data source by having the module build it around the Apollo network
 * service. get() fetches that service from its provider on each call and passes it through the
 * static method, which rejects a null result.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.people_tab.data.datasource.remote.PeopleRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope metadata does not make this class cache anything, because get() holds no
 * instance.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleModule_ProvidesIntroductionRemoteDataSourceFactory implements Factory<PeopleRemoteDataSource> {
  private final PeopleModule module;

  private final Provider<ApolloNetworkService> apolloProvider;

  public PeopleModule_ProvidesIntroductionRemoteDataSourceFactory(PeopleModule module,
      Provider<ApolloNetworkService> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public PeopleRemoteDataSource get() {
    // One get() makes exactly one apolloProvider.get() call and one module call.
    return providesIntroductionRemoteDataSource(module, apolloProvider.get());
  }

  public static PeopleModule_ProvidesIntroductionRemoteDataSourceFactory create(
      PeopleModule module, Provider<ApolloNetworkService> apolloProvider) {
    return new PeopleModule_ProvidesIntroductionRemoteDataSourceFactory(module, apolloProvider);
  }

  public static PeopleRemoteDataSource providesIntroductionRemoteDataSource(PeopleModule instance,
      ApolloNetworkService apollo) {
    // A null from the module fails at this check instead of being handed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesIntroductionRemoteDataSource(apollo));
  }
}
