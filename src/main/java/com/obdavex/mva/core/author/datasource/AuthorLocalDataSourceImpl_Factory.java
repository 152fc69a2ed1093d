/*
 * Builds a new AuthorLocalDataSourceImpl on each get() from the AuthorDao that its provider
 * returns at that time. newInstance does the same from a DAO the caller already holds, and create
 * wraps a provider in a factory.
 */
package com.obdavex.mva.core.author.datasource;

import javax.inject.Provider;

import com.obdavex.mva.database.entities.author.AuthorDao;

import dagger.internal.Factory;

public final class AuthorLocalDataSourceImpl_Factory implements Factory<AuthorLocalDataSourceImpl> {
  private final Provider<AuthorDao> daoProvider;

  public AuthorLocalDataSourceImpl_Factory(Provider<AuthorDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AuthorLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static AuthorLocalDataSourceImpl_Factory create(Provider<AuthorDao> daoProvider) {
    return new AuthorLocalDataSourceImpl_Factory(daoProvider);
  }

  public static AuthorLocalDataSourceImpl newInstance(AuthorDao dao) {
    return new AuthorLocalDataSourceImpl(dao);
  }
}
