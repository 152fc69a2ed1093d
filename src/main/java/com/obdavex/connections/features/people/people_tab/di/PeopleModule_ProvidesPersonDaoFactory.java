/*
 * Supplies the person DAO by asking the module to obtain it from the app database. get() fetches
 * the database from its provider on each call.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.person.PersonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * ActivityScope is recorded, but get() keeps no instance and calls the module every time.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleModule_ProvidesPersonDaoFactory implements Factory<PersonDao> {
  private final PeopleModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PeopleModule_ProvidesPersonDaoFactory(PeopleModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public PersonDao get() {
    // One call asks the database provider once, then asks the module once.
    return providesPersonDao(module, appDatabaseProvider.get());
  }

  public static PeopleModule_ProvidesPersonDaoFactory create(PeopleModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PeopleModule_ProvidesPersonDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static PersonDao providesPersonDao(PeopleModule instance, AppDatabase appDatabase) {
    // Unlike the other module factories here, the result is marked nullable and skips
    // checkNotNullFromProvides, so a null from the module reaches the caller unchanged.
    return instance.providesPersonDao(appDatabase);
  }
}
