/*
 * Creates the EventsDao binding: get() resolves the AppDatabase from databaseProvider and passes
 * it with the module to providesEventsDao, a public static method that can also be called directly
 * and that rejects a null DAO.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao;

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
public final class ConnectionsDatabaseModule_ProvidesEventsDaoFactory implements Factory<EventsDao> {
  private final ConnectionsDatabaseModule module;

  // Holding a Provider means the AppDatabase is looked up on demand, so constructing the factory
  // has no database side effects.
  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesEventsDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventsDao get() {
    return providesEventsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesEventsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesEventsDaoFactory(module, databaseProvider);
  }

  public static EventsDao providesEventsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // The module method is invoked with whatever database it is given; no caching happens at this
    // level.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsDao(database));
  }
}
