/*
 * Builds a new EveRemoteDataSourceImp on each get() call from the GraphqlApiClient that its one
 * provider supplies.
 */
package com.obdavex.mva.eve.data.remote;

import unnamed.GraphqlApiClient;
import unnamed.DependencyProvider;

public final class EveRemoteDataSourceImp_Factory implements DependencyProvider {
  private DependencyProvider apolloNetworkServiceProvider;

  public EveRemoteDataSourceImp_Factory(DependencyProvider apolloNetworkServiceProvider) {
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public final Object get() {
    // The cast runs on every call, so a provider of the wrong type fails here and not when the
    // factory is constructed.
    GraphqlApiClient apolloNetworkService = (GraphqlApiClient) apolloNetworkServiceProvider.get();
    return new EveRemoteDataSourceImp(apolloNetworkService);
  }
}
