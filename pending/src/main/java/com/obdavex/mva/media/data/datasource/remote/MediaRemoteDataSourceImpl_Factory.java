/*
 * On every get() call, asks apolloNetworkServiceProvider for an ApolloNetworkService and wraps it
 * in a new MediaRemoteDataSourceImpl, so instances are never reused.
 */
package com.obdavex.mva.media.data.datasource.remote;

import Ly.a_2;

import com.obdavex.mva.data.network.ApolloNetworkService;

import gs.c;

public final class MediaRemoteDataSourceImpl_Factory implements c {
  private a_2 apolloNetworkServiceProvider;

  @Override
  public final Object get() {
    ApolloNetworkService apolloNetworkService = (ApolloNetworkService) apolloNetworkServiceProvider.get();
    return new MediaRemoteDataSourceImpl(apolloNetworkService);
  }
}
