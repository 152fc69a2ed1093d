/*
 * Supplies an AuthorDao on each get() by taking the AppDatabase from its provider and handing it
 * to the module's providesDao method. Unlike the local-source factory, this one returns the
 * module's result as is, with no null check.
 */
package com.obdavex.mva.core.author.di;

import provider.Provider;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.author.AuthorDao;

import factory.Factory;

public final class AuthorModule_ProvidesDaoFactory implements Factory<AuthorDao> {
  private final AuthorModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AuthorModule_ProvidesDaoFactory(AuthorModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthorDao get() {
    return providesDao(module, appDatabaseProvider.get());
  }

  public static AuthorModule_ProvidesDaoFactory create(AuthorModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AuthorModule_ProvidesDaoFactory(module, appDatabaseProvider);
  }

  public static AuthorDao providesDao(AuthorModule instance, AppDatabase appDatabase) {
    // The static form lets the module call run without building a factory.
    return instance.providesDao(appDatabase);
  }
}
