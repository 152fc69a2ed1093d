package com.obdavex.mva.authors.data.datasource.local;

import com.obdavex.mva.database.entities.author.AuthorsDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import unnamed.DependencyProvider;

/**
 * Factory that provides instances of AuthorsLocalDataSourceImpl.
 * 
 * This class:
 * - Provides AuthorsLocalDataSourceImpl instances with their dependencies
 */
public final class AuthorsLocalDataSourceImpl_Factory implements DependencyProvider {
  /**
   * Provider for the AuthorsDao.
   * Provides database access for author data.
   */
  private DependencyProvider authorsDaoProvider;

  /**
   * Provider for the RemoteKeysDao.
   */
  private DependencyProvider remoteKeysDaoProvider;

  public AuthorsLocalDataSourceImpl_Factory(DependencyProvider authorsDaoProvider, DependencyProvider remoteKeysDaoProvider) {
    this.authorsDaoProvider = authorsDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  /**
   * Each call builds a new AuthorsLocalDataSourceImpl and queries both providers again. A provider
   * yielding another type fails the cast with ClassCastException.
   */
  @Override
  public final Object get() {
    return new AuthorsLocalDataSourceImpl((AuthorsDao) authorsDaoProvider.get(), (RemoteKeysDao) remoteKeysDaoProvider.get());
  }
}
