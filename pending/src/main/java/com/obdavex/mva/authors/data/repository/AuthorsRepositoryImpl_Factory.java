package com.obdavex.mva.authors.data.repository;

import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource;
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource;

import unnamed.DependencyProvider;

/**
 * Factory that provides instances of AuthorsRepositoryImpl.
 * 
 * This class:
 * - Provides AuthorsRepositoryImpl instances with their local and remote data sources
 */
public final class AuthorsRepositoryImpl_Factory implements DependencyProvider {
  /**
   * Provider for the local data source dependency.
   */
  private DependencyProvider localProvider;

  /**
   * Provider for the remote data source dependency.
   */
  private DependencyProvider remoteProvider;

  public AuthorsRepositoryImpl_Factory(DependencyProvider localProvider, DependencyProvider remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  /**
   * Returns a new repository per call. The local source is resolved before the remote one, since
   * Java evaluates arguments left to right.
   */
  @Override
  public final Object get() {
    return new AuthorsRepositoryImpl((AuthorsLocalDataSource) localProvider.get(), (AuthorsRemoteDataSource) remoteProvider.get());
  }
}
