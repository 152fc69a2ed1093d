package com.obdavex.mva.authors.data.datasource.remote;

import unnamed.DependencyProvider;
import unnamed.GraphqlApiClient;

/**
 * Factory that provides instances of AuthorsRemoteDataSourceImpl.
 * 
 * This class:
 * - Provides AuthorsRemoteDataSourceImpl instances with their dependencies
 */
public final class AuthorsRemoteDataSourceImpl_Factory  implements DependencyProvider{
  /**
   * Provider for the Apollo client instance.
   */
  private DependencyProvider apolloProvider;

  public AuthorsRemoteDataSourceImpl_Factory(DependencyProvider apolloProvider) {
    this.apolloProvider = apolloProvider;
  }

  /**
   * A new AuthorsRemoteDataSourceImpl is built on every call. The cast throws ClassCastException
   * if the provider returns another type.
   */
  @Override
  public final Object get() {
    return new AuthorsRemoteDataSourceImpl((GraphqlApiClient) apolloProvider.get());
  }
}
