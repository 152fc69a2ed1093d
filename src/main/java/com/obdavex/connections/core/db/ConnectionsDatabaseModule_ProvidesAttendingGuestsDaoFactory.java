/*
 * Builds an AttendingGuestsDao for injection: get() pulls the AppDatabase from its provider and
 * hands it, with the stored module, to the static providesAttendingGuestsDao, which calls the
 * module and rejects a null result.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here as scope metadata; this factory holds no cached DAO, so every
 * get() calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory implements Factory<AttendingGuestsDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AttendingGuestsDao get() {
    // The database is fetched only when a DAO is requested, not when the factory is built.
    return providesAttendingGuestsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesAttendingGuestsDaoFactory(module, databaseProvider);
  }

  public static AttendingGuestsDao providesAttendingGuestsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesAttendingGuestsDao(database));
  }
}
