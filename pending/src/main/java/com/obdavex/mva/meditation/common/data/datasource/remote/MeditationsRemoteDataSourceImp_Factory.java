/*
 * Builds a new MeditationsRemoteDataSourceImp on each get() call from two stored providers, and
 * keeps no instance of its own.
 */
package com.obdavex.mva.meditation.common.data.datasource.remote;

import com.obdavex.mva.meditation.common.data.api.MeditationsAPI;

import unnamed.DependencyProvider;
import unnamed.GraphqlApiClient;

public final class MeditationsRemoteDataSourceImp_Factory implements DependencyProvider {
  private DependencyProvider graphAPIProvider;

  private DependencyProvider apolloProvider;

  public MeditationsRemoteDataSourceImp_Factory(DependencyProvider graphAPIProvider, DependencyProvider apolloProvider) {
    this.graphAPIProvider = graphAPIProvider;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public final Object get() {
    // Provider order matters: the first result is cast to MeditationsAPI and the second to
    // GraphqlApiClient, so swapped providers fail here with a ClassCastException.
    return new MeditationsRemoteDataSourceImp((MeditationsAPI) graphAPIProvider.get(), (GraphqlApiClient) apolloProvider.get());
  }
}
