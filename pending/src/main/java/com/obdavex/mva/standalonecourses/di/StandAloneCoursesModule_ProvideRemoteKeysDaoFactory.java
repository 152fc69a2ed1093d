/*
 * Wraps StandAloneCoursesModule.provideRemoteKeysDao as a Factory. get() reads the database from
 * its provider on every call and passes it to the module, with no caching at this level; the
 * component wraps this factory in DoubleCheck so the DAO is built once per component. Null is
 * allowed both for the database input and for the returned DAO.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandAloneCoursesModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final StandAloneCoursesModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public StandAloneCoursesModule_ProvideRemoteKeysDaoFactory(StandAloneCoursesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public RemoteKeysDao get() {
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static StandAloneCoursesModule_ProvideRemoteKeysDaoFactory create(
      StandAloneCoursesModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new StandAloneCoursesModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  // The static form takes a database directly, without building a factory, and returns the
  // module's result with no null check.
  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(StandAloneCoursesModule instance,
      AppDatabase appDatabase) {
    return instance.provideRemoteKeysDao(appDatabase);
  }
}
