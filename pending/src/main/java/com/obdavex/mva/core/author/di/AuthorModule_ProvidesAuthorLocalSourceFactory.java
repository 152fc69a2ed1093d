/*
 * Supplies an AuthorLocalDataSource on each get() by taking an AuthorDao from its provider and
 * passing it to the module's providesAuthorLocalSource method. The static create and
 * providesAuthorLocalSource helpers let a caller build the factory or run the module call
 * directly. The module's result is checked for null before it is returned.
 */
package com.obdavex.mva.core.author.di;

import provider.Provider;

import preconditions.Preconditions;

import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource;
import com.obdavex.mva.database.entities.author.AuthorDao;

import factory.Factory;

public final class AuthorModule_ProvidesAuthorLocalSourceFactory implements Factory<AuthorLocalDataSource> {
  private final AuthorModule module;

  private final Provider<AuthorDao> daoProvider;

  public AuthorModule_ProvidesAuthorLocalSourceFactory(AuthorModule module,
      Provider<AuthorDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public AuthorLocalDataSource get() {
    // A DAO is drawn from the provider on every call rather than being held by this factory.
    return providesAuthorLocalSource(module, daoProvider.get());
  }

  public static AuthorModule_ProvidesAuthorLocalSourceFactory create(AuthorModule module,
      Provider<AuthorDao> daoProvider) {
    return new AuthorModule_ProvidesAuthorLocalSourceFactory(module, daoProvider);
  }

  public static AuthorLocalDataSource providesAuthorLocalSource(AuthorModule instance,
      AuthorDao dao) {
    AuthorLocalDataSource source = instance.providesAuthorLocalSource(dao);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
