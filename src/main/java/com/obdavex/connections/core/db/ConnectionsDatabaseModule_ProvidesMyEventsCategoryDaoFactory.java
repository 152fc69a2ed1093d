/*
 * Turns an AppDatabase into a MyEventsCategoryDao through the module's
 * providesMyEventsCategoryDao; get() collects the database from databaseProvider, and the static
 * helper throws if the module returns null.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory implements Factory<MyEventsCategoryDao> {
  private final ConnectionsDatabaseModule module;

  // Stored unresolved so that the AppDatabase is only obtained when get() runs; building the
  // factory does no database work.
  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MyEventsCategoryDao get() {
    return providesMyEventsCategoryDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesMyEventsCategoryDaoFactory(module, databaseProvider);
  }

  public static MyEventsCategoryDao providesMyEventsCategoryDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // Returning through checkNotNullFromProvides means a null from the module fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsCategoryDao(database));
  }
}
