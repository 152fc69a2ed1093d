/*
 * Produces the CalendarDao binding by asking the module for a DAO built from the AppDatabase that
 * databaseProvider returns; get() only gathers the two inputs and delegates to the static
 * providesCalendarDao.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao;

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
public final class ConnectionsDatabaseModule_ProvidesCalendarDaoFactory implements Factory<CalendarDao> {
  private final ConnectionsDatabaseModule module;

  // Kept as a Provider rather than an AppDatabase so the database is resolved on each get() call,
  // not at construction.
  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesCalendarDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CalendarDao get() {
    return providesCalendarDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesCalendarDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesCalendarDaoFactory(module, databaseProvider);
  }

  public static CalendarDao providesCalendarDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCalendarDao(database));
  }
}
