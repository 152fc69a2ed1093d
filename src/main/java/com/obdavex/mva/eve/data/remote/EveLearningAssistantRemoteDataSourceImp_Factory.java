/*
 * Builds a new EveLearningAssistantRemoteDataSourceImp on each get() call and hands it the
 * GraphqlApiClient that its one provider supplies.
 */
package com.obdavex.mva.eve.data.remote;

import unnamed.GraphqlApiClient;
import unnamed.DependencyProvider;

public final class EveLearningAssistantRemoteDataSourceImp_Factory implements DependencyProvider {
  private DependencyProvider apolloNetworkServiceProvider;

  public EveLearningAssistantRemoteDataSourceImp_Factory(DependencyProvider apolloNetworkServiceProvider) {
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public final Object get() {
    // The provider is read on every call, so whether data sources share a client depends on that
    // provider. A value of another type throws ClassCastException here.
    GraphqlApiClient apolloNetworkService = (GraphqlApiClient) apolloNetworkServiceProvider.get();
    return new EveLearningAssistantRemoteDataSourceImp(apolloNetworkService);
  }
}
