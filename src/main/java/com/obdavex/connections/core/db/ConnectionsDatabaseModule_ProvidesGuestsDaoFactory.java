/*
 * Produces a GuestsDao: get() fetches the AppDatabase through databaseProvider and passes it, with
 * the stored module, into providesGuestsDao, which calls the module and refuses a null result.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao;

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
public final class ConnectionsDatabaseModule_ProvidesGuestsDaoFactory implements Factory<GuestsDao> {
  // Set once in the constructor and never reassigned; the same module serves every get() call.
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesGuestsDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GuestsDao get() {
    // The database is requested from its provider at this point, so it is obtained per call rather
    // than when the factory is created.
    return providesGuestsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesGuestsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesGuestsDaoFactory(module, databaseProvider);
  }

  public static GuestsDao providesGuestsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesGuestsDao(database));
  }
}
